/*
 * Model for the step-ranking screen. Each of its three request methods obtains a CommonService by
 * calling mRepositoryManager.a, calls one endpoint, and returns that endpoint's Observable without
 * adding operators. Every request passes the token from SportDataStore.getBearerToken() as its
 * first argument, followed by plain values rather than the body objects. The injected Application
 * and Gson are not used by these calls and are cleared in onDestroy.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.RankChartContract;
import com.fenrozo.tomato.sport.mvp.model.api.service.CommonService;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.GetStepsRankBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.QueryStepsRankBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryStepsRankResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.StepsRankResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HealthSubCountStepsModel extends BaseModel implements RankChartContract.RankChartModel {

    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public HealthSubCountStepsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 查询步数排行
     **/
    @Override
    public Observable<BaseResponse<List<QueryStepsRankResponse>>> queryStepsRank(QueryStepsRankBody queryStepsRankBody) {
        // Only userid and date are taken from the body and passed as separate arguments, so any
        // other field of QueryStepsRankBody is not sent. A null body throws NullPointerException
        // while these arguments are being evaluated.
        return mRepositoryManager.a(CommonService.class).queryStepsRank(SportDataStore.getBearerToken(), queryStepsRankBody.getUserid(), queryStepsRankBody.getDate());
    }

    /**
     * 查询排行
     **/
    @Override
    public Observable<BaseResponse<StepsRankResponse>> getStepRank(GetStepsRankBody getStepsRankBody) {
        // This call has the same argument shape as queryStepsRank, but its result is a single
        // StepsRankResponse instead of a list.
        return mRepositoryManager.a(CommonService.class).getStepRank(SportDataStore.getBearerToken(), getStepsRankBody.getUserid(), getStepsRankBody.getDate());
    }

    @Override
    public Observable<BaseResponse<String>> updateRanked(String userid) {
        // The stored id from SportDataStore.getUserId() fills the second argument and the given
        // userid fills the third, so swapping them changes which id the service receives in each
        // position.
        return mRepositoryManager.a(CommonService.class).updateRanked(SportDataStore.getBearerToken(), SportDataStore.getUserId(), userid);
    }


}
