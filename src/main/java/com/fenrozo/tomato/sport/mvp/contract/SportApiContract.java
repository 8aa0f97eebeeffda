/*
 * Gathers many server calls into one model interface. It covers user info, password, phone and
 * email account calls, registration, email and social login, history queries and uploads for heart
 * rate, steps, sleep and blood pressure, medals, step ranks and averages, sign records and an
 * avatar upload token. All members but getJson return an io.reactivex Observable of a BaseResponse
 * that wraps the payload. Several calls repeat the narrower contracts' signatures exactly, so one
 * class can implement both. The view declares nothing.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import com.google.gson.Gson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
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

public interface SportApiContract {

    /**
     * SportView declares no members beyond IView.
     */
    interface SportView extends IView {

    }

    /**
     * Any class that implements SportModel must supply every call below. Adding a method here
     * breaks each implementation until that method is added there too.
     */
    interface SportModel extends IModel {
        /**
         * 获取用户信息
         */
        Observable<BaseResponse<QueryDataReponse>> queryUserInfo(int dtime);
        /**
         * 更新用户信息
         */
        Observable<BaseResponse<UpdateUserInfoResponse>> updateUserInfo(UpdateUserInfoBody updateUserInfoBody);
        /**
         * 修改用户密码
         */
        Observable<BaseResponse<String>> updateUserPassword(UpdateUserPasswordBody updateUserPasswordBody);
        /**
         * 修改手机号
         */
        Observable<BaseResponse<UpdatePhoneNumResponse>> updatePhoneNum(UpdatePhoneNumBody updatePhoneNumBody);
        /**
         * 查找用户密码
         */
        Observable<BaseResponse<FindUserPasswdResponse>> findUserPassword(ResetUserPasswordBody resetUserPasswordBody);
        /**
         * 获取勋章
         */
        Observable<BaseResponse<List<Medal>>> queryAllMedal();
        /**
         * queryMedal returns String items for one user, unlike queryAllMedal, which returns Medal
         * objects. The public modifier is implicit in an interface and changes nothing.
         */
        public Observable<BaseResponse<List<String>>> queryMedal(int userId);
        /**
         * 注册接口
         */
        Observable<BaseResponse<RegisterResponse>> regiseter(RegiseterBody regiseterBody);
        /**
         * 发送验证码接口
         */
        Observable<BaseResponse<YanZhengResponse>> sendYanZhengCode(SendYanZhengCodeBody sendYanZhengCodeBody);
        /**
         * 历史心率查询
         */
        Observable<BaseResponse<List<HeartRateResponse>>> queryHistroyHeartRate(QueryHistoryBody queryHisHeartRateBody);
        /**
         * 步行走数据查询
         */
        Observable<BaseResponse<List<StepsResponse>>> queryHistroySteps(QueryHistoryBody queryHisStepsBody);
        /**
         * 睡眠信息查询
         */
        Observable<BaseResponse<List<SleepResponse>>> queryHistorySleep(QueryHistoryBody queryHistoryBody);
        /**
         * 血压数据查询
         */
        Observable<BaseResponse<List<BloodPressureData>>> queryHistoryBloodPressure(QueryHistoryBody queryHistoryBody);
        /**
         * 上传心率
         */
        Observable<BaseResponse<String>> uploadHeartRate(UploadHeartRateBody uploadHeartRateBody);
        /**
         * 上传血压
         */
        Observable<BaseResponse<String>> uploadBloodPressure(UploadBloodPressureBody uploadBloodPressureBody);
        /**
         * 上传睡眠数据
         */
        Observable<BaseResponse<String>> uploadSleep(UploadSleepBody uploadSleepBody);
        /**
         * 上传步行走数据
         */
        Observable<BaseResponse<String>> uploadSteps(UploadStepsBody uploadStepsBody);
        /**
         * 退出登陆
         */
        Observable<BaseResponse<String>> loginOut();
        /*
    * 获取邮箱激活接口
    * */
        Observable<BaseResponse<ActiveOfEmail>> activeOfEmail(ActiveOfEmailBody activeOfEmailBody);
        /**
         * This matches EmailRegisterModel.registerOfEmail in signature. activeOfEmail and
         * resetPasswordOfEmail likewise match their own contracts, so one class can satisfy those
         * interfaces and this one with a single method each.
         */
        Observable<BaseResponse<RegisterOfEmail>> registerOfEmail(RegisterOfEmailBody registerOfEmailBody);
        /*
    * 重置密码
    * */
        Observable<BaseResponse<String>> resetPasswordOfEmail(ResetPsdOfEmailBody resetPsdOfEmailBody);
        /*
    * 根据邮箱登陆接口
    * */
        Observable<BaseResponse<LoginResponse>> loginOfEmail(LoginOfEmailBody loginOfEmailBody);
        //第三方登陆接口
        Observable<BaseResponse<LoginResponse>> socialLogin(SocialLoginBody socialLoginBody);
        //步数排行榜相关接口
        Observable<BaseResponse<List<QueryStepsRankResponse>>> queryStepsRank(QueryStepsRankBody body);
        /**
         * queryAverageSteps takes its own body type and returns one QueryAverageStepsResponse
         * rather than a list, unlike queryStepsRank above.
         */
        Observable<BaseResponse<QueryAverageStepsResponse>> queryAverageSteps(QueryAverageStepsBody body);
        //七牛云头像上传相关接口
        Observable<BaseResponse<AvatarTokenResponse>> getQiLiuYunToken();
        /**
         * getJson is the only member here that does not return an Observable; it hands out a Gson
         * that callers can use for JSON conversion.
         */
        Gson getJson();
        /**
         * Matches SignModel2.userSign; only the parameter name differs, and Java ignores parameter
         * names when matching methods.
         */
        Observable<BaseResponse<UserSignResponse>> userSign(UserSignBody userSignBody);
        /**
         * Takes the user id as an int and the range bounds as Strings, matching SignModel2. Unlike
         * the queryHistroy and queryHistory calls, it takes no body object.
         */
        Observable<BaseResponse<List<HisSignResponse>>> querySignRecord(int userId,String dateStart,String dateEnd);
    }
}
