/*
 * Login presenter that takes its model and view through an injected constructor and gets all its
 * login behaviour from LoginBasePresenter. On destroy, it runs the base teardown and then nulls
 * the inherited error handler, app manager, image loader and application fields.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.app.base.login.LoginBasePresenter;
import com.fenrozo.tomato.sport.mvp.contract.LoginContract;

import javax.inject.Inject;

@ActivityScope
public class LoginOfAccountPresenter extends LoginBasePresenter<LoginContract.Presenter, LoginContract.View2> {
    @Inject
    public LoginOfAccountPresenter(LoginContract.Presenter model, LoginContract.View2 rootView) {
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
