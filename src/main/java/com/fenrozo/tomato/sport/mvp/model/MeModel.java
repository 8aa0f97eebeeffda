/*
 * Screen model for the "Me" tab with two requests, logout and the step-average query. Each is
 * passed to CommonService through the inherited repository manager and returned as an Observable
 * for the presenter to subscribe to. Gson and Application are field-injected after construction
 * and cleared in onDestroy.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.HomeContract;
import com.fenrozo.tomato.sport.mvp.model.api.service.CommonService;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.QueryAverageStepsBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryAverageStepsResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model of the "Me" tab: logging out and the server's step averages.
 */
@FragmentScope
public class MeModel extends BaseModel implements HomeContract.Presenter {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager arrives here. The injected fields are set after this constructor
     * returns, so they must not be used inside it.
     */
    @Inject
    public MeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops the Gson and Application references; code that
     * reads these fields afterwards sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> loginOut() {
        return mRepositoryManager.a(CommonService.class).loginOut();
    }

    /**
     * The body is forwarded unchanged and is not checked here, so a null or partial body reaches
     * CommonService as it is.
     */
    @Override
    public Observable<BaseResponse<QueryAverageStepsResponse>> queryAverageSteps(QueryAverageStepsBody queryAverageStepsBody) {
        return mRepositoryManager.a(CommonService.class).queryAverageSteps(queryAverageStepsBody);
    }
}
