/*
 * Forwards the email reset request to CommonService through the repository manager and hands back
 * the server's BaseResponse<String> Observable untouched. Gson and Application are injected into
 * fields and nulled again in onDestroy.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.PasswordResetContract;
import com.fenrozo.tomato.sport.mvp.model.api.service.CommonService;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.ResetPsdOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model of the forgotten-password screen: asks the server to mail a password reset.
 */
@ActivityScope
public class ForgetPasswordModel extends BaseModel implements PasswordResetContract.PasswordResetModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ForgetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs first; afterwards both fields are null, so any later use
        // fails.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> resetPasswordOfEmail(ResetPsdOfEmailBody resetPsdOfEmailBody) {
        // The body goes out exactly as given, with no validation of the address here; subscribing,
        // threading and error handling are left to the caller.
        return mRepositoryManager.a(CommonService.class).resetPasswordOfEmail(resetPsdOfEmailBody);
    }
}
