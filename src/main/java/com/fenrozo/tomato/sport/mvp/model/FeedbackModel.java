/*
 * Wraps two CommonService calls, each reached through the repository manager and returned as the
 * Observable the service gives back. Beyond the injected Gson and Application, which onDestroy
 * clears, the model keeps no state of its own.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.FeedbackContract;
import com.fenrozo.tomato.sport.mvp.model.api.service.CommonService;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.FeedbackBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.AvatarTokenResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.FeedbackResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Feedback model: the upload token for the attached images, then the feedback itself.
 */
@com.jess.arms.di.scope.ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackContract.FeedbackModel2 {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs first. Afterwards both injected fields are null, so nothing
        // may read them once the model is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<FeedbackResponse>> uploadFeedback(FeedbackBody feedbackBody) {
        // Passes the body unchanged to CommonService.uploadFeedback and returns its Observable
        // with no threading, mapping or error handling added; the caller owns all of that.
        return mRepositoryManager.a(CommonService.class).uploadFeedback(feedbackBody);
    }

    @Override
    public Observable<BaseResponse<AvatarTokenResponse>> getQiLiuYunToken() {
        // Takes no arguments and forwards directly, so any token caching or reuse must happen in
        // the caller.
        return mRepositoryManager.a(CommonService.class).getQiLiuYunToken();
    }
}
