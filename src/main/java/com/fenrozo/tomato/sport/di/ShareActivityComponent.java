package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.ShareModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.ShareActivity;

/**
 * Activity-scoped component that injects the share screen, using the app component.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = ShareModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ShareActivityComponent {
    /**
     * Dagger generates the implementation; ActivityScope bindings live as long as the component.
     */
    void inject(ShareActivity activity);
}
