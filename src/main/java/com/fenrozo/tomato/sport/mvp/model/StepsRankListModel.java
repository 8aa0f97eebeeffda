/*
 * Sends the two rank requests of the step ranking screen to the matching CommonService methods.
 * Each request carries the bearer token read from SportDataStore at call time, plus the user id
 * and date unpacked from the request body. Each Observable is returned as is. Gson and Application
 * are set after construction, cleared in onDestroy, and not used by either request.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.StepsRankContract;
import com.fenrozo.tomato.sport.mvp.model.api.service.CommonService;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.GetStepsRankBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.QueryStepsRankBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryStepsRankResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.StepsRankResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Step ranking screen model: the day's ranking list and the user's own rank, both sent with the
 * stored bearer token.
 */
@com.jess.arms.di.scope.ActivityScope
public class StepsRankListModel extends BaseModel implements StepsRankContract.StepsRankModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StepsRankListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<QueryStepsRankResponse>>> queryStepsRank(QueryStepsRankBody body) {
        // Java evaluates arguments left to right, so the token is fetched before the body is read.
        // A null body throws a NullPointerException here, before the request method is reached. A
        // token stored between two calls is picked up on the next call.
        return mRepositoryManager.a(CommonService.class).queryStepsRank(SportDataStore.getBearerToken(), body.getUserid(), body.getDate());
    }

    @Override
    public Observable<BaseResponse<StepsRankResponse>> getStepRank(GetStepsRankBody body) {
        // The same unpacking as queryStepsRank, taken from a GetStepsRankBody instead.
        return mRepositoryManager.a(CommonService.class).getStepRank(SportDataStore.getBearerToken(), body.getUserid(), body.getDate());
    }
}
