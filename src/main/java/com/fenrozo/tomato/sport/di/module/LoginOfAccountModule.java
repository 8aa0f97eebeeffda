/*
 * Declares activity-scoped Dagger bindings for account login: the LoginContract.View2 passed to
 * the constructor, and LoginOfAccountModel bound under the LoginContract.Presenter type.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.mvp.contract.LoginContract;
import com.fenrozo.tomato.sport.mvp.model.LoginOfAccountModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginOfAccountModule {
    private LoginContract.View2 view;

    /**
     * 构建LoginOfAccountModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoginOfAccountModule(LoginContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View2 getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginContract.Presenter provideModel(LoginOfAccountModel model) {
        // Returns its argument, so injecting LoginContract.Presenter yields this model object.
        return model;
    }

}
