/*
 * Wraps the account and history endpoints of CommonService: each public method hands its argument
 * straight to the matching service call and returns the resulting Observable. The service is
 * looked up through service() on every call rather than kept in a field, and subclasses can use
 * the same helper. Gson and Application are field-injected and cleared in onDestroy; the request
 * methods do not use them.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.LoginProxyContract;
import com.fenrozo.tomato.sport.mvp.model.api.service.CommonService;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.LoginOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.QueryHistoryBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.SocialLoginBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BloodPressureData;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.HeartRateResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.LoginResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.SleepResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.StepsResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * The login calls of the cloud server, shared by every screen that logs in (the other login
 * models extend this one).
 */
@ActivityScope
public class LoginModel extends BaseModel implements LoginProxyContract.LoginProxyModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the parent teardown first, then nulls both fields; reading them after destruction
        // gives null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Protected so subclasses reach CommonService the same way. It asks the repository manager
     * anew on each call and stores nothing.
     */
    protected CommonService service() {
        return mRepositoryManager.a(CommonService.class);
    }

    @Override
    public Observable<BaseResponse<LoginResponse>> loginOfEmail(LoginOfEmailBody loginOfEmailBody) {
        return service().loginOfEmail(loginOfEmailBody);
    }

    @Override
    public Observable<BaseResponse<LoginResponse>> socialLogin(SocialLoginBody socialLoginBody) {
        return service().socialLogin(socialLoginBody);
    }

    @Override
    public Observable<BaseResponse<QueryDataReponse>> queryUserInfo(int userId) {
        // The user id goes out unchanged; no check is made for zero or negative values.
        return service().queryUserInfo(userId);
    }

    @Override
    public Observable<BaseResponse<List<StepsResponse>>> queryHistroySteps(QueryHistoryBody queryHistoryBody) {
        // Like the other history queries, this returns the server's list wrapped in BaseResponse
        // with no mapping, merging or storing here; saving the records is up to the caller.
        return service().queryHistroySteps(queryHistoryBody);
    }

    @Override
    public Observable<BaseResponse<List<SleepResponse>>> queryHistorySleep(QueryHistoryBody queryHistoryBody) {
        return service().queryHistorySleep(queryHistoryBody);
    }

    @Override
    public Observable<BaseResponse<List<HeartRateResponse>>> queryHistroyHeartRate(QueryHistoryBody queryHistoryBody) {
        return service().queryHistroyHeartRate(queryHistoryBody);
    }

    @Override
    public Observable<BaseResponse<List<BloodPressureData>>> queryHistoryBloodPressure(QueryHistoryBody queryHistoryBody) {
        return service().queryHistoryBloodPressure(queryHistoryBody);
    }
}
