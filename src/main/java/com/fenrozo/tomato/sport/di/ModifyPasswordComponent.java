package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.ModifyPasswordModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.ModifyPasswordActivity;

/**
 * Activity-scoped component that injects the change-password activity, using the app component.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = ModifyPasswordModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ModifyPasswordComponent {
    /**
     * Implemented by DaggerModifyPasswordComponent, whose builder requires the module and the app
     * component.
     */
    void inject(ModifyPasswordActivity activity);
}
