/*
 * Login presenter built by injection from a proxy model and view, with all its login behaviour
 * coming from LoginBasePresenter. On destroy, it runs the base teardown first and then nulls the
 * inherited error handler, app manager, image loader and application.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.app.base.login.LoginBasePresenter;
import com.fenrozo.tomato.sport.mvp.contract.LoginProxyContract;

import javax.inject.Inject;

@ActivityScope
public class LoginPresenter extends LoginBasePresenter<LoginProxyContract.LoginProxyModel, LoginProxyContract.LoginProxyView> {
    @Inject
    public LoginPresenter(LoginProxyContract.LoginProxyModel model, LoginProxyContract.LoginProxyView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
