/*
 * Injects a LoginActivity through an activity-scoped Dagger component built on LoginModule and the
 * AppComponent dependency.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.LoginModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.LoginActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = LoginModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
