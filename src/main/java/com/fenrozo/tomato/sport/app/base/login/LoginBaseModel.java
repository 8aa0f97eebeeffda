/*
 * Declares the server calls behind logging in and the data load that follows it. Each method hands
 * back an RxJava Observable carrying a BaseResponse envelope around its payload, so callers
 * subscribe to get the result and read the envelope before the payload.
 */
package com.fenrozo.tomato.sport.app.base.login;

import com.jess.arms.mvp.IModel;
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

import java.util.List;

import io.reactivex.Observable;

/**
 * Model of the login screens: the two ways to log in, then the profile and the history that
 * LoginBasePresenter pulls into the database after a login.
 */
public interface LoginBaseModel extends IModel {
    /**
     * Both login calls yield the same LoginResponse payload, so whichever way the user signs in,
     * the caller can continue along one path.
     */
    Observable<BaseResponse<LoginResponse>> loginOfEmail(LoginOfEmailBody loginOfEmailBody);

    Observable<BaseResponse<LoginResponse>> socialLogin(SocialLoginBody socialLoginBody);

    /**
     * Looks up a single user by numeric id, unlike the history calls, which take a request body.
     */
    Observable<BaseResponse<QueryDataReponse>> queryUserInfo(int userId);

    /**
     * The four history calls share one QueryHistoryBody type and each returns a list of day
     * records for its kind of data: steps, sleep, heart rate, blood pressure.
     */
    Observable<BaseResponse<List<StepsResponse>>> queryHistroySteps(QueryHistoryBody queryHistoryBody);

    Observable<BaseResponse<List<SleepResponse>>> queryHistorySleep(QueryHistoryBody queryHistoryBody);

    Observable<BaseResponse<List<HeartRateResponse>>> queryHistroyHeartRate(QueryHistoryBody queryHistoryBody);

    Observable<BaseResponse<List<BloodPressureData>>> queryHistoryBloodPressure(QueryHistoryBody queryHistoryBody);
}
