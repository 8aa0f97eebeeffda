/*
 * Screen model with a single request. It submits a RegisterOfEmailBody to CommonService's
 * registerOfEmail and returns the Observable of the wrapped RegisterOfEmail result for the
 * presenter to subscribe to. Gson and Application are field-injected after construction and
 * released in onDestroy.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.RegisterOfEmailContract;
import com.fenrozo.tomato.sport.mvp.model.api.service.CommonService;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.RegisterOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.RegisterOfEmail;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model of the screen that registers again under another email address.
 */
@ActivityScope
public class ModifyEmailModel extends BaseModel implements RegisterOfEmailContract.Presenter {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ModifyEmailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs before the fields are cleared; after this the model holds no Gson or
     * Application reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Adds no schedulers or error mapping, so the subscriber decides threading and handles
     * failures.
     */
    @Override
    public Observable<BaseResponse<RegisterOfEmail>> registerOfEmail(RegisterOfEmailBody registerOfEmailBody) {
        return mRepositoryManager.a(CommonService.class).registerOfEmail(registerOfEmailBody);
    }
}
