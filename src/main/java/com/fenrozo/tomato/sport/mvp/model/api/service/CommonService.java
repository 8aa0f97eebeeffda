/*
 * Declares the server endpoints as Retrofit methods. Retrofit builds the implementation, and each
 * call returns an RxJava Observable that sends its request when subscribed and emits the decoded
 * envelope. @Body objects are written by the converter the Retrofit instance is built with, and
 * @Query values are appended to the URL. The two @FormUrlEncoded ranking calls send form fields
 * instead of a body. The interface keeps no state; its only shared member is the header-name
 * constant used by the ranking calls.
 */
package com.fenrozo.tomato.sport.mvp.model.api.service;

import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.ActiveOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.FeedbackBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.LoginOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.QueryAverageStepsBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.QueryHistoryBody;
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
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.AuthorizedQrcodeResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.AvatarTokenResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BloodPressureData;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.FeedbackResponse;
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
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.SignInfoResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.SleepResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.StepsRankResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.StepsResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UpdatePhoneNumResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UpdateUserInfoResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UpgradeResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UserSignResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.WeatherResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.YanZhengResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's calls to its cloud server. Every answer is the BaseResponse envelope; the paths are
 * absolute, so they resolve against the host root of the base address. Bodies that extend BaseBody
 * carry the current user id; the ranking calls take the "Bearer token" header instead.
 */
public interface CommonService {

    String AUTHORIZATION = "Authorization";

    // ---- account ----

    @POST("/api/user/register")
    Observable<BaseResponse<RegisterOfEmail>> registerOfEmail(@Body RegisterOfEmailBody body);

    /**
     * Activation has its own request and response types, and nothing in this interface forces an
     * order between registering and activating.
     */
    @POST("/api/user/activate")
    Observable<BaseResponse<ActiveOfEmail>> activeOfEmail(@Body ActiveOfEmailBody body);

    /**
     * Email login and social login both decode into LoginResponse, so callers can handle either
     * result with the same code.
     */
    @POST("/api/user/login")
    Observable<BaseResponse<LoginResponse>> loginOfEmail(@Body LoginOfEmailBody body);

    /**
     * Goes to a separate path from email login; only the response type is shared.
     */
    @POST("/api/user/social-login")
    Observable<BaseResponse<LoginResponse>> socialLogin(@Body SocialLoginBody body);

    /**
     * The payload is a bare String, as in the other calls that return no structured data.
     */
    @POST("/api/user/reset-password")
    Observable<BaseResponse<String>> resetPasswordOfEmail(@Body ResetPsdOfEmailBody body);

    /**
     * Takes no body, query or header argument, so nothing passed here names the user.
     */
    @POST("/api/user/logout")
    Observable<BaseResponse<String>> loginOut();

    /**
     * GET and POST share /api/user/info, and the HTTP method decides between read and update. For
     * example, a userId of 42 is sent as /api/user/info?userid=42.
     */
    @GET("/api/user/info")
    Observable<BaseResponse<QueryDataReponse>> queryUserInfo(@Query("userid") int userId);

    /**
     * The update carries its data in the body, while the read above takes only the id as a query
     * value.
     */
    @POST("/api/user/info")
    Observable<BaseResponse<UpdateUserInfoResponse>> updateUserInfo(@Body UpdateUserInfoBody body);

    /**
     * Changing the password, resetting it by email and finding it again are three distinct
     * endpoints with three body types.
     */
    @POST("/api/user/password")
    Observable<BaseResponse<String>> updateUserPassword(@Body UpdateUserPasswordBody body);

    /**
     * The answer is a structured UpdatePhoneNumResponse, not the bare String that the password
     * change returns.
     */
    @POST("/api/user/mobile")
    Observable<BaseResponse<UpdatePhoneNumResponse>> updatePhoneNum(@Body UpdatePhoneNumBody body);

    /**
     * Takes ResetUserPasswordBody, not the ResetPsdOfEmailBody of the email reset, so the two
     * bodies are not interchangeable.
     */
    @POST("/api/user/find-password")
    Observable<BaseResponse<FindUserPasswdResponse>> findUserPassword(@Body ResetUserPasswordBody body);

    /**
     * Mobile registration returns RegisterResponse, while the email route above returns
     * RegisterOfEmail.
     */
    @POST("/api/user/register-mobile")
    Observable<BaseResponse<RegisterResponse>> regiseter(@Body RegiseterBody body);

    @POST("/api/sms/code")
    Observable<BaseResponse<YanZhengResponse>> sendYanZhengCode(@Body SendYanZhengCodeBody body);

    /**
     * Takes no arguments and returns every medal as Medal objects.
     */
    @GET("/api/medal/all")
    Observable<BaseResponse<List<Medal>>> queryAllMedal();

    /**
     * The user's medals arrive as plain strings rather than Medal objects.
     */
    @GET("/api/medal/user")
    Observable<BaseResponse<List<String>>> queryMedal(@Query("userid") int userId);

    // ---- uploads and history (dates yyyy-MM-dd) ----

    @POST("/api/steps/upload")
    Observable<BaseResponse<String>> uploadSteps(@Body UploadStepsBody body);

    /**
     * All four history calls post the same QueryHistoryBody; they differ only in path and in the
     * element type of the returned list.
     */
    @POST("/api/steps/history")
    Observable<BaseResponse<List<StepsResponse>>> queryHistroySteps(@Body QueryHistoryBody body);

    /**
     * Posts a QueryAverageStepsBody and gets back one aggregate object, not a list.
     */
    @POST("/api/steps/average")
    Observable<BaseResponse<QueryAverageStepsResponse>> queryAverageSteps(@Body QueryAverageStepsBody body);

    /**
     * Each upload returns only a String payload; the measurements travel in the typed body.
     */
    @POST("/api/sleep/upload")
    Observable<BaseResponse<String>> uploadSleep(@Body UploadSleepBody body);

    @POST("/api/sleep/history")
    Observable<BaseResponse<List<SleepResponse>>> queryHistorySleep(@Body QueryHistoryBody body);

    @POST("/api/heart-rate/upload")
    Observable<BaseResponse<String>> uploadHeartRate(@Body UploadHeartRateBody body);

    @POST("/api/heart-rate/history")
    Observable<BaseResponse<List<HeartRateResponse>>> queryHistroyHeartRate(@Body QueryHistoryBody body);

    @POST("/api/blood-pressure/upload")
    Observable<BaseResponse<String>> uploadBloodPressure(@Body UploadBloodPressureBody body);

    @POST("/api/blood-pressure/history")
    Observable<BaseResponse<List<BloodPressureData>>> queryHistoryBloodPressure(@Body QueryHistoryBody body);

    // ---- step ranking ----

    @GET("/api/steps/rank/list")
    Observable<BaseResponse<List<QueryStepsRankResponse>>> queryStepsRank(@Header(AUTHORIZATION) String bearer,
            @Query("userid") int userid, @Query("date") String date);

    /**
     * Takes the same header and query arguments as queryStepsRank, but the answer is one
     * StepsRankResponse object instead of a list.
     */
    @GET("/api/steps/rank")
    Observable<BaseResponse<StepsRankResponse>> getStepRank(@Header(AUTHORIZATION) String bearer,
            @Query("userid") int userid, @Query("date") String date);

    /** isRanked "1" joins the ranking, "0" leaves it. */
    @FormUrlEncoded
    @POST("/api/steps/rank/ranked")
    Observable<BaseResponse<String>> updateRanked(@Header(AUTHORIZATION) String bearer,
            @Field("userid") int userId, @Field("is_ranked") String isRanked);

    /** like_userid likes (isLike 1) or stops liking (0) userid's steps of date. */
    @FormUrlEncoded
    @POST("/api/steps/rank/like")
    Observable<BaseResponse<String>> stepRankLike(@Header(AUTHORIZATION) String bearer,
            @Field("userid") int userid, @Field("date") String date,
            @Field("like_userid") int likeUserid, @Field("is_like") int isLike);

    // ---- the rest ----

    @GET("/api/qiniu/token")
    Observable<BaseResponse<AvatarTokenResponse>> getQiLiuYunToken();

    /**
     * Returns a structured FeedbackResponse rather than a bare String.
     */
    @POST("/api/feedback")
    Observable<BaseResponse<FeedbackResponse>> uploadFeedback(@Body FeedbackBody body);

    /**
     * Signing in is a POST with a body, while the two sign queries below are GETs keyed by userid.
     */
    @POST("/api/sign")
    Observable<BaseResponse<UserSignResponse>> userSign(@Body UserSignBody body);

    /**
     * Both ends of the range are passed as strings exactly as given. For userId 5 and range a to
     * b, the request is /api/sign/records?userid=5&start=a&end=b, with Retrofit URL-encoding each
     * value.
     */
    @GET("/api/sign/records")
    Observable<BaseResponse<List<HisSignResponse>>> querySignRecord(@Query("userid") int userId,
            @Query("start") String dateStart, @Query("end") String dateEnd);

    @GET("/api/sign/info")
    Observable<BaseResponse<SignInfoResponse>> querySignInfo(@Query("userid") int userId);

    /** mac: the band's MAC without separators, in lower case. */
    @GET("/api/device/qrcode")
    Observable<BaseResponse<AuthorizedQrcodeResponse>> getAuthorizedQrcode(@Query("mac") String mac);

    /**
     * Longitude comes first. Both arguments are double, so swapped values still compile but ask
     * for the wrong place. Each value is sent in its string form, for example 116.4 becomes
     * lon=116.4.
     */
    @GET("/api/weather")
    Observable<BaseResponse<WeatherResponse>> getWeather(@Query("lon") double longitude, @Query("lat") double latitude);

    /** type: "app" or "firmware". */
    @GET("/api/upgrade")
    Observable<BaseResponse<UpgradeResponse>> queryUpgrade(@Query("type") String type);
}
