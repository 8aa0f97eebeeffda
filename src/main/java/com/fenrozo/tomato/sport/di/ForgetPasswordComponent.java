/*
 * Injects a ForgetPasswordActivity through an activity-scoped Dagger component whose bindings come
 * from ForgetPasswordModule and the AppComponent dependency.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.ForgetPasswordModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.ForgetPasswordActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = ForgetPasswordModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ForgetPasswordComponent {
    void inject(ForgetPasswordActivity activity);
}
