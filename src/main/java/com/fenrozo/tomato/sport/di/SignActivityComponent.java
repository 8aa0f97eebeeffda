package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.SignModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.SignActivity;

/**
 * Activity-scoped component that injects the daily sign-in screen, using the app component.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = SignModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SignActivityComponent {
    /**
     * Dagger generates the implementation; ActivityScope bindings live as long as the component.
     */
    void inject(SignActivity activity);
}
