/*
 * Injects a LoginOfAccountActivity through an activity-scoped Dagger component whose bindings come
 * from LoginOfAccountModule and the AppComponent dependency.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.LoginOfAccountModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.LoginOfAccountActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = LoginOfAccountModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface LoginOfAccountComponent {
    void inject(LoginOfAccountActivity activity);
}
