/*
 * Binds the splash screen's UserInfoView, maps SplashModel onto the UserInfoModel contract, and
 * builds an RxPermissions object from the view's activity. All three are ActivityScope, so one of
 * each serves a component.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.UserInfoContract;
import com.fenrozo.tomato.sport.mvp.model.SplashModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {
    private UserInfoContract.UserInfoView view;

    public SplashModule(UserInfoContract.UserInfoView view){
        this.view = view;
    }
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    UserInfoContract.UserInfoView provideView(){
        return this.view;
    }
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    UserInfoContract.UserInfoModel provideContract(SplashModel model){
        return model;
    }
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RxPermissions provideRxPermissions(){
        // view.getActivity() is read when permissions are first requested, so the view must
        // already be able to return its activity then; a null view throws NullPointerException.
        return new RxPermissions(view.getActivity());
    }

}
