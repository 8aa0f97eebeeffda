/*
 * Backs the SportModel contract with server calls. Every method except getJson() takes the object
 * that mRepositoryManager.a(CommonService.class) returns, calls its same-named method and returns
 * that Observable as it is. queryStepsRank is the one call that does more: it splits its body and
 * adds the bearer token from SportDataStore. The Gson given to the constructor is only handed back
 * by getJson() and is dropped in onDestroy(), after which getJson() returns null.
 */
package com.fenrozo.tomato.sport.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.SportApiContract;
import com.fenrozo.tomato.sport.mvp.model.api.service.CommonService;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.ActiveOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.LoginOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.QueryAverageStepsBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.QueryHistoryBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.QueryStepsRankBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.RegiseterBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.RegisterOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.ResetPsdOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.ResetUserPasswordBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.SendYanZhengCodeBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.SocialLoginBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UpdatePhoneNumBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UpdateUserInfoBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UpdateUserPasswordBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UploadBloodPressureBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UploadHeartRateBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UploadSleepBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UploadStepsBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UserSignBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.ActiveOfEmail;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.AvatarTokenResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BloodPressureData;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.FindUserPasswdResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.HeartRateResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.HisSignResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.LoginResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.Medal;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryAverageStepsResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryStepsRankResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.RegisterOfEmail;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.RegisterResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.SleepResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.StepsResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UpdatePhoneNumResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UpdateUserInfoResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UserSignResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.YanZhengResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * API debug screen model: each call goes straight to the server's CommonService endpoint of the
 * same meaning.
 */
@com.jess.arms.di.scope.ActivityScope
public class ApiDebug1Model extends BaseModel implements SportApiContract.SportModel {

    /**
     * Kept only for getJson(); no method here uses it to parse or build JSON.
     */
    private Gson mGson;

    /**
     * Dagger supplies both arguments; the repository manager goes to BaseModel, and the calls
     * below reach it through the inherited mRepositoryManager.
     */
    @Inject
    public ApiDebug1Model(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
        this.mGson = gson;
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first and then the Gson reference is cleared; any caller
        // that reaches getJson() after this gets null.
        super.onDestroy();
        this.mGson = null;
    }

    /**
     * dtime is passed on unchanged; its meaning and range are set by the server endpoint, not
     * checked here.
     */
    @Override
    public Observable<BaseResponse<QueryDataReponse>> queryUserInfo(int dtime) {
        return mRepositoryManager.a(CommonService.class).queryUserInfo(dtime);
    }

    /**
     * The body goes out as given; no field is checked or filled in here, so any needed field must
     * already be set by the caller.
     */
    @Override
    public Observable<BaseResponse<UpdateUserInfoResponse>> updateUserInfo(UpdateUserInfoBody updateUserInfoBody) {
        return mRepositoryManager.a(CommonService.class).updateUserInfo(updateUserInfoBody);
    }

    /**
     * Like loginOut and the uploads, this answers with a BaseResponse whose payload is a plain
     * String.
     */
    @Override
    public Observable<BaseResponse<String>> updateUserPassword(UpdateUserPasswordBody updateUserPasswordBody) {
        return mRepositoryManager.a(CommonService.class).updateUserPassword(updateUserPasswordBody);
    }

    @Override
    public Observable<BaseResponse<UpdatePhoneNumResponse>> updatePhoneNum(UpdatePhoneNumBody updatePhoneNumBody) {
        return mRepositoryManager.a(CommonService.class).updatePhoneNum(updatePhoneNumBody);
    }

    /**
     * Takes a ResetUserPasswordBody rather than a body named after the method, and answers with
     * FindUserPasswdResponse.
     */
    @Override
    public Observable<BaseResponse<FindUserPasswdResponse>> findUserPassword(ResetUserPasswordBody resetUserPasswordBody) {
        return mRepositoryManager.a(CommonService.class).findUserPassword(resetUserPasswordBody);
    }

    /**
     * Takes no arguments and answers with full Medal objects, whereas queryMedal answers for one
     * user with a list of Strings.
     */
    @Override
    public Observable<BaseResponse<List<Medal>>> queryAllMedal() {
        return mRepositoryManager.a(CommonService.class).queryAllMedal();
    }

    /**
     * userId is passed on as a bare int, with no bearer token added here, unlike queryStepsRank.
     */
    @Override
    public Observable<BaseResponse<List<String>>> queryMedal(int userId) {
        return mRepositoryManager.a(CommonService.class).queryMedal(userId);
    }

    @Override
    public Observable<BaseResponse<RegisterResponse>> regiseter(RegiseterBody regiseterBody) {
        return mRepositoryManager.a(CommonService.class).regiseter(regiseterBody);
    }

    @Override
    public Observable<BaseResponse<YanZhengResponse>> sendYanZhengCode(SendYanZhengCodeBody sendYanZhengCodeBody) {
        return mRepositoryManager.a(CommonService.class).sendYanZhengCode(sendYanZhengCodeBody);
    }

    /**
     * The four history queries from here on all take a QueryHistoryBody and differ only in the
     * endpoint and in the element type of the returned list.
     */
    @Override
    public Observable<BaseResponse<List<HeartRateResponse>>> queryHistroyHeartRate(QueryHistoryBody queryHisHeartRateBody) {
        return mRepositoryManager.a(CommonService.class).queryHistroyHeartRate(queryHisHeartRateBody);
    }

    @Override
    public Observable<BaseResponse<List<StepsResponse>>> queryHistroySteps(QueryHistoryBody queryHisStepsBody) {
        return mRepositoryManager.a(CommonService.class).queryHistroySteps(queryHisStepsBody);
    }

    @Override
    public Observable<BaseResponse<List<SleepResponse>>> queryHistorySleep(QueryHistoryBody queryHistoryBody) {
        return mRepositoryManager.a(CommonService.class).queryHistorySleep(queryHistoryBody);
    }

    @Override
    public Observable<BaseResponse<List<BloodPressureData>>> queryHistoryBloodPressure(QueryHistoryBody queryHistoryBody) {
        return mRepositoryManager.a(CommonService.class).queryHistoryBloodPressure(queryHistoryBody);
    }

    /**
     * The four uploads from here on each take their own body type and all answer with a String
     * payload.
     */
    @Override
    public Observable<BaseResponse<String>> uploadHeartRate(UploadHeartRateBody uploadHeartRateBody) {
        return mRepositoryManager.a(CommonService.class).uploadHeartRate(uploadHeartRateBody);
    }

    @Override
    public Observable<BaseResponse<String>> uploadBloodPressure(UploadBloodPressureBody uploadBloodPressureBody) {
        return mRepositoryManager.a(CommonService.class).uploadBloodPressure(uploadBloodPressureBody);
    }

    @Override
    public Observable<BaseResponse<String>> uploadSleep(UploadSleepBody uploadSleepBody) {
        return mRepositoryManager.a(CommonService.class).uploadSleep(uploadSleepBody);
    }

    @Override
    public Observable<BaseResponse<String>> uploadSteps(UploadStepsBody uploadStepsBody) {
        return mRepositoryManager.a(CommonService.class).uploadSteps(uploadStepsBody);
    }

    /**
     * Takes no arguments, so nothing about the user is added at this level.
     */
    @Override
    public Observable<BaseResponse<String>> loginOut() {
        return mRepositoryManager.a(CommonService.class).loginOut();
    }

    /**
     * The email-account calls from here through socialLogin each forward one body unchanged;
     * loginOfEmail and socialLogin share the LoginResponse payload.
     */
    @Override
    public Observable<BaseResponse<ActiveOfEmail>> activeOfEmail(ActiveOfEmailBody activeOfEmailBody) {
        return mRepositoryManager.a(CommonService.class).activeOfEmail(activeOfEmailBody);
    }

    @Override
    public Observable<BaseResponse<RegisterOfEmail>> registerOfEmail(RegisterOfEmailBody registerOfEmailBody) {
        return mRepositoryManager.a(CommonService.class).registerOfEmail(registerOfEmailBody);
    }

    @Override
    public Observable<BaseResponse<String>> resetPasswordOfEmail(ResetPsdOfEmailBody resetPsdOfEmailBody) {
        return mRepositoryManager.a(CommonService.class).resetPasswordOfEmail(resetPsdOfEmailBody);
    }

    @Override
    public Observable<BaseResponse<LoginResponse>> loginOfEmail(LoginOfEmailBody loginOfEmailBody) {
        return mRepositoryManager.a(CommonService.class).loginOfEmail(loginOfEmailBody);
    }

    @Override
    public Observable<BaseResponse<LoginResponse>> socialLogin(SocialLoginBody socialLoginBody) {
        return mRepositoryManager.a(CommonService.class).socialLogin(socialLoginBody);
    }

    /**
     * Unlike the other calls, this one never sends the body object. The endpoint gets the bearer
     * token read from SportDataStore at call time, then the body's userid and date. A null body
     * throws NullPointerException while these arguments are evaluated, before
     * CommonService.queryStepsRank is called.
     */
    @Override
    public Observable<BaseResponse<List<QueryStepsRankResponse>>> queryStepsRank(QueryStepsRankBody body) {
        return mRepositoryManager.a(CommonService.class).queryStepsRank(SportDataStore.getBearerToken(), body.getUserid(), body.getDate());
    }

    @Override
    public Observable<BaseResponse<QueryAverageStepsResponse>> queryAverageSteps(QueryAverageStepsBody body) {
        // Unlike queryStepsRank, the whole QueryAverageStepsBody goes out and no token is added
        // here.
        return mRepositoryManager.a(CommonService.class).queryAverageSteps(body);
    }

    @Override
    public Observable<BaseResponse<AvatarTokenResponse>> getQiLiuYunToken() {
        // Has no parameters; the avatar upload token comes only from the server reply, and nothing
        // is built locally.
        return mRepositoryManager.a(CommonService.class).getQiLiuYunToken();
    }

    @Override
    public Gson getJson() {
        return mGson;
    }

    @Override
    public Observable<BaseResponse<UserSignResponse>> userSign(UserSignBody userSignBody) {
        // The sign-in body is forwarded whole, and the reply carries a UserSignResponse.
        return mRepositoryManager.a(CommonService.class).userSign(userSignBody);
    }

    @Override
    public Observable<BaseResponse<List<HisSignResponse>>> querySignRecord(int userId,String dateStart,String dateEnd) {
        // The user id and both date strings pass straight through with no format check, so they
        // must already be in the form the endpoint expects.
        return mRepositoryManager.a(CommonService.class).querySignRecord(userId, dateStart, dateEnd);
    }
}
