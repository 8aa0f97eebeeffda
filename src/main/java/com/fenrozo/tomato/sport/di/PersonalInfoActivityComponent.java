package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.PersonalInfoModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.PersonalInfoActivity;

/**
 * Activity-scoped component that injects the personal-info screen, using the app component.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = PersonalInfoModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface PersonalInfoActivityComponent {
    /**
     * Dagger generates the implementation; ActivityScope bindings are cached once per component
     * instance.
     */
    void inject(PersonalInfoActivity activity);
}
