package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.PersonalInfoSubModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.PersonalInfoSubActivity;

/**
 * Activity-scoped component that injects the profile wizard, using the app component.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = PersonalInfoSubModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface PersonalInfoSubActivityComponent {
    /**
     * Dagger generates the implementation; ActivityScope bindings are cached once per component
     * instance.
     */
    void inject(PersonalInfoSubActivity activity);
}
