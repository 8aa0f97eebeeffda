/*
 * Forwards the three sign-in requests of the sign screen to the matching CommonService methods and
 * returns each Observable untouched, with no caching, retry or mapping here. Gson and Application
 * are injected after construction and cleared in onDestroy. None of the request methods reads
 * them.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.SignContract;
import com.fenrozo.tomato.sport.mvp.model.api.service.CommonService;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UserSignBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.HisSignResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.SignInfoResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UserSignResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Daily sign-in model: today's sign-in, the signed days of a range and the running streak.
 */
@com.jess.arms.di.scope.ActivityScope
public class SignModel extends BaseModel implements SignContract.SignModel2 {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after super.onDestroy. From then on both fields are null, so any later
        // use of them on this instance would fail.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UserSignResponse>> userSign(UserSignBody body) {
        return mRepositoryManager.a(CommonService.class).userSign(body);
    }

    @Override
    public Observable<BaseResponse<List<HisSignResponse>>> querySignRecord(int userId, String dateStart, String dateEnd) {
        // userId and both date strings go out unchanged. Nothing here checks that dateStart comes
        // before dateEnd or that the strings follow any format.
        return mRepositoryManager.a(CommonService.class).querySignRecord(userId, dateStart, dateEnd);
    }

    @Override
    public Observable<BaseResponse<SignInfoResponse>> querySignInfo(int userId) {
        return mRepositoryManager.a(CommonService.class).querySignInfo(userId);
    }
}
