/*
 * Declares activity-scoped Dagger bindings for the login screen: the LoginProxyView passed to the
 * constructor, and LoginModel bound as the LoginProxyModel.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.mvp.contract.LoginProxyContract;
import com.fenrozo.tomato.sport.mvp.model.LoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private LoginProxyContract.LoginProxyView view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoginModule(LoginProxyContract.LoginProxyView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginProxyContract.LoginProxyView getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginProxyContract.LoginProxyModel provideModel(LoginModel model) {
        // Returns the injected model as is, so both types name one object.
        return model;
    }

}
