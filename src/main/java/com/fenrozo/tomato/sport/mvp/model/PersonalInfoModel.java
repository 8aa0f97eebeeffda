/*
 * Screen model for the profile page with two requests through CommonService. updateUserInfo sends
 * the edited profile body, and getQiLiuYunToken returns an AvatarTokenResponse. Each request comes
 * back as an Observable for the presenter to subscribe to. Gson and Application are injected into
 * fields after construction and cleared in onDestroy.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.PersonalInfoContract;
import com.fenrozo.tomato.sport.mvp.model.api.service.CommonService;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UpdateUserInfoBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.AvatarTokenResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UpdateUserInfoResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model of the personal-info screen: sends the profile to the server and asks for the avatar
 * upload token.
 */
@ActivityScope
public class PersonalInfoModel extends BaseModel implements PersonalInfoContract.Presenter {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonalInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first, then the injected references are dropped; code that reads them
     * afterwards sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards the body unchanged, without validation, so a partial profile goes to the server as
     * given.
     */
    @Override
    public Observable<BaseResponse<UpdateUserInfoResponse>> updateUserInfo(UpdateUserInfoBody body) {
        return mRepositoryManager.a(CommonService.class).updateUserInfo(body);
    }

    /**
     * Takes no arguments, and nothing is stored in this model, so every call asks CommonService
     * for a token again.
     */
    @Override
    public Observable<BaseResponse<AvatarTokenResponse>> getQiLiuYunToken() {
        return mRepositoryManager.a(CommonService.class).getQiLiuYunToken();
    }
}
