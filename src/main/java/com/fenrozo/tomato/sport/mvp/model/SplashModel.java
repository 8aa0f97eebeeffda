/*
 * Fetches the profile for a user id through the matching CommonService method and returns the
 * Observable as is, leaving subscription and threading to the caller. Gson and Application are set
 * after construction and nulled in onDestroy. queryUserInfo uses neither of them.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.UserInfoContract;
import com.fenrozo.tomato.sport.mvp.model.api.service.CommonService;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Splash model: fetches the logged-in user's profile from the server.
 */
@com.jess.arms.di.scope.ActivityScope
public class SplashModel extends BaseModel implements UserInfoContract.UserInfoModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<QueryDataReponse>> queryUserInfo(int userId) {
        // userId goes through unchanged; nothing here checks for a zero or negative id before the
        // request method is called.
        return mRepositoryManager.a(CommonService.class).queryUserInfo(userId);
    }
}
