/*
 * Sends single requests to the sport server's API through the injected model and logs what comes
 * back, with one public method per endpoint. Each method fills a request body with fixed sample
 * values, sometimes adding the stored user id or today's date, and passes it to the matching model
 * call. The returned observable always goes through the same pipeline: subscribe on the io
 * scheduler, retry on error, deliver on the main thread, then log the response's toString under
 * the presenter's tag. Errors that outlast the retries go to the injected error handler rather
 * than to the log. No method reads another's result, and they share only the injected model, view
 * and handler, so the presenter itself needs no call order.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.app.utils.RxTransformers;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.SportApiContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.ActiveOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.LoginOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.QueryAverageStepsBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.QueryHistoryBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.QueryStepsRankBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.RegisterOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.ResetPsdOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.ResetUserPasswordBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.SendYanZhengCodeBody;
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
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.SleepDataBean;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.SleepResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.StepsDetailBean;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.StepsResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UpdatePhoneNumResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UpdateUserInfoResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UserSignResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.YanZhengResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Debug presenter: calls each server API once with fixed sample data and logs the response.
 */
@ActivityScope
public class ApiDebug1Presenter extends BasePresenter<SportApiContract.SportModel, SportApiContract.SportView> {
    /**
     * Passed to every ErrorHandleSubscriber below. Each subscriber keeps the handler it was built
     * with, so clearing this field in onDestroy does not reach requests that are already running.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger builds the presenter inside the activity scope. The base class keeps the model and
     * view, which the methods below use as mModel and mRootView.
     */
    @Inject
    public ApiDebug1Presenter(SportApiContract.SportModel model, SportApiContract.SportView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class releases its own resources first. The four injected references are then
        // dropped so the presenter no longer holds the application, app manager, image loader or
        // error handler once its scope ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Sends the logout request, which takes no body. The chain here is the template that every
     * request method below repeats.
     */
    public void logout() {
        // subscribeOn(io), nearest the source, puts the network call on an io thread.
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, so a request
        // that keeps failing runs four times and waits about six seconds in total before its error
        // reaches the handler. The later subscribeOn(mainThread) only picks where the subscription
        // to the retry stage starts; the one nearer the source still decides where the request
        // runs. observeOn then moves the result to the main thread for onNext.
        mModel.loginOut()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    // The generic argument only records which payload this endpoint is expected to
                    // return. Because of erasure nothing checks it, and the logged text comes
                    // entirely from BaseResponse's toString.
                    public void logResponse(BaseResponse<String> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }


    /**
     * Asks the server to send a verification code to a fixed sample mobile number. The response is
     * typed as carrying a YanZhengResponse payload.
     */
    public void sendVerificationCode() {
        SendYanZhengCodeBody sendYanZhengCodeBody = new SendYanZhengCodeBody();
        sendYanZhengCodeBody.setMobile("13500000000");
        // Because of the retry stage, a request that errors is sent again up to three more times.
        // For this endpoint that means the code request itself is repeated.
        mModel.sendYanZhengCode(sendYanZhengCodeBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<YanZhengResponse> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });

    }

    public void noop() {
    }

    /**
     * Fetches the profile for the user id that SportDataStore holds at the moment this method
     * runs.
     */
    public void testQueryUserInfo() {
        // The id is read once, while the observable is built, so every retry reuses that same id
        // even if the stored value changes meanwhile.
        mModel.queryUserInfo(SportDataStore.getUserId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<QueryDataReponse> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }

    /**
     * Sends a profile update that sets only a birthday string and a nickname. Every other field of
     * the body keeps whatever value UpdateUserInfoBody starts with.
     */
    public void testUpdateUserInfo() {
        UpdateUserInfoBody updateUserInfoBody = new UpdateUserInfoBody();
        // The birthday is sent exactly as this eight-character literal; nothing here parses or
        // validates it.
        updateUserInfoBody.setBirthday("20112354");
        updateUserInfoBody.setNickName("test");

        mModel.updateUserInfo(updateUserInfoBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<UpdateUserInfoResponse> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }

    /**
     * Requests a change of mobile number, pairing a sample number with a sample code. Both are
     * literals and are not taken from an earlier sendVerificationCode call.
     */
    public void testUpdatePhoneNum() {
        UpdatePhoneNumBody body = new UpdatePhoneNumBody();
        body.setMobile("13500000000");
        body.setCode("123456");
        mModel.updatePhoneNum(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<UpdatePhoneNumResponse> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }

    /**
     * Sends an old and a new password together. The response payload is typed as a plain string
     * and only logged.
     */
    public void testUpdateUserPassword() {
        UpdateUserPasswordBody updateUserPasswordBody = new UpdateUserPasswordBody();
        updateUserPasswordBody.setOldPassword("123456");
        updateUserPasswordBody.setPassword("654321");
        mModel.updateUserPassword(updateUserPasswordBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<String> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }

    /**
     * Resets the password by mobile number and code through the model's findUserPassword call. The
     * logged payload is typed as FindUserPasswdResponse.
     */
    public void testResetUserPassword() {
        ResetUserPasswordBody body = new ResetUserPasswordBody();
        body.setMobile("13500000000");
        body.setCode("123456");
        body.setPassword("0000000");
        mModel.findUserPassword(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<FindUserPasswdResponse> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }

    /**
     * Posts a sign record for the stored user id on a fixed day. The body's fields are assigned
     * directly rather than through setters.
     */
    public void testUserSign() {
        UserSignBody body = new UserSignBody();
        body.userid = SportDataStore.getUserId();
        body.time = "2018-8-21";
        mModel.userSign(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {

                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<UserSignResponse> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }

    /**
     * Queries sign records for the stored user over a fixed date range. From here to the end of
     * the class, every method also passes the chain through RxTransformers.loadingTransformer
     * bound to the view; the eight request methods above do not.
     */
    public void testQuerySignRecord() {
        // compose sits upstream of retryWhen, so each retry resubscribes through the transformed
        // observable as well as the request itself.
        mModel.querySignRecord(SportDataStore.getUserId(), "2018-07-24", "2018-08-24")
                .compose(RxTransformers.loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    // Sign records arrive as a list inside the response, and BaseResponse's
                    // toString decides how that list appears in the log.
                    public void logResponse(BaseResponse<List<HisSignResponse>> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }

    /**
     * Lists the medals known to the server. No user id is passed, unlike testQueryMedal below.
     */
    public void testQueryAllMedal() {
        mModel.queryAllMedal()
                .compose(RxTransformers.loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<List<Medal>> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }

    /**
     * Queries the medals of the stored user. The payload is typed as a list of strings rather than
     * Medal objects.
     */
    public void testQueryMedal() {
        mModel.queryMedal(SportDataStore.getUserId())
                .compose(RxTransformers.loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<List<String>> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }

    /**
     * Registers a sample email account with a fixed password and type. The RegisterOfEmail payload
     * is logged as returned.
     */
    public void testRegisterOfEmail() {
        RegisterOfEmailBody body = new RegisterOfEmailBody();
        body.setEmail("tester1@mail.example");
        body.setPassword("123456");
        body.setType(1);
        mModel.registerOfEmail(body)
                .compose(RxTransformers.loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<RegisterOfEmail> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }

    /**
     * Logs in with a sample email and password. The LoginResponse is only logged, so nothing from
     * it is stored by this method.
     */
    public void testLoginOfEmail() {
        LoginOfEmailBody body = new LoginOfEmailBody();
        body.setEmail("tester2@mail.example");
        body.setPassword("123456");
        mModel.loginOfEmail(body)
                .compose(RxTransformers.loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<LoginResponse> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }

    /**
     * Requests a password reset for a sample email address. The address is the only field set on
     * the body, and the reply is logged as a string payload.
     */
    public void testResetPasswordOfEmail() {
        ResetPsdOfEmailBody body = new ResetPsdOfEmailBody();
        body.setEmail("tester2@mail.example");
        mModel.resetPasswordOfEmail(body)
                .compose(RxTransformers.loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<String> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }

    /**
     * Asks the server to activate a sample email account. The body carries just the address, and
     * the ActiveOfEmail payload is logged.
     */
    public void testActiveOfEmail() {
        ActiveOfEmailBody body = new ActiveOfEmailBody();
        body.setEmail("tester2@mail.example");
        mModel.activeOfEmail(body)
                .compose(RxTransformers.loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<ActiveOfEmail> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }


    /**
     * Uploads one day's step record. The detail is a single StepsDetailBean serialized to a JSON
     * object string, not an array, unlike the heart rate and blood pressure uploads.
     */
    public void testUploadSteps() {
        UploadStepsBody body = new UploadStepsBody();
        StepsDetailBean stepsDetailBean=new StepsDetailBean();
        stepsDetailBean.setTime("09:00");
        stepsDetailBean.setNum(234);
        // The total of 16000 and the detail count of 234 are independent values; this method sends
        // both exactly as given.
        body.setNum(16000);
        // getJson() is read from the model at call time, so the detail is serialized by whatever
        // JSON instance the model provides.
        body.setDetail(mModel.getJson().toJson(stepsDetailBean));
        body.setTime("2018-11-14");
        // Minutes goes out as a string, while the step total is numeric.
        body.setMinutes("80");
        mModel.uploadSteps(body)
                .compose(RxTransformers.loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<String> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }

    /**
     * Fetches step history from a fixed start date up to today.
     */
    public void testQueryHistorySteps() {
        QueryHistoryBody body = new QueryHistoryBody();
        body.setStart("2018-10-24");
        // The end date is today written as zero-padded year-month-day. Locale.ENGLISH keeps its
        // digits ASCII whatever the device locale is.
        body.setEnd(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)));
        mModel.queryHistroySteps(body)
                .compose(RxTransformers.loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<List<StepsResponse>> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }

    /**
     * Uploads heart rate samples as a JSON array. A one-element list is serialized, so any reading
     * added to the list would go out in the same request.
     */
    public void testUploadHeartRate() {
        List<HeartRateResponse> heartRateResponseList = new ArrayList<>();
        HeartRateResponse heartRateResponse = new HeartRateResponse();
        heartRateResponse.setNum(90);
        heartRateResponse.setTime("2018-07-31 17:43:00");
        heartRateResponseList.add(heartRateResponse);
        UploadHeartRateBody body = new UploadHeartRateBody();
        body.setData(mModel.getJson().toJson(heartRateResponseList));
        mModel.uploadHeartRate(body)
                .compose(RxTransformers.loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<String> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }

    /**
     * Fetches heart rate history up to today. This formatter uses the default locale, so the
     * end-date digits follow the device's locale settings.
     */
    public void testQueryHistoryHeartRate() {
        QueryHistoryBody body = new QueryHistoryBody();
        body.setStart("2018-07-24");
        body.setEnd(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
        mModel.queryHistroyHeartRate(body)
                .compose(RxTransformers.loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<List<HeartRateResponse>> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }

    /**
     * Uploads one blood pressure reading, high 120 and low 99, at a fixed time. It is wrapped in a
     * list so that the data field holds a JSON array, as in the heart rate upload.
     */
    public void testUploadBloodPressure() {
        List<BloodPressureData> bloodPressureDataList = new ArrayList<>();
        BloodPressureData bloodPressureData = new BloodPressureData();
        bloodPressureData.setHigh_num(120);
        bloodPressureData.setLow_num(99);
        bloodPressureData.setTime("2018-08-05 17:48:00");
        bloodPressureDataList.add(bloodPressureData);
        UploadBloodPressureBody body = new UploadBloodPressureBody();
        body.setData(mModel.getJson().toJson(bloodPressureDataList));
        mModel.uploadBloodPressure(body)
                .compose(RxTransformers.loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<String> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }

    /**
     * Fetches blood pressure history from a fixed start date to today. The response is typed as a
     * list of BloodPressureData.
     */
    public void testQueryHistoryBloodPressure() {
        QueryHistoryBody body = new QueryHistoryBody();
        body.setStart("2018-07-24");
        body.setEnd(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
        mModel.queryHistoryBloodPressure(body)
                .compose(RxTransformers.loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<List<BloodPressureData>> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }

    /**
     * Uploads one night's sleep summary. The data field holds a single SleepDataBean as a JSON
     * object, and the deep and light values, 5 and 6, are sent beside it.
     */
    public void testUploadSleep() {
        SleepDataBean sleepDataBean = new SleepDataBean();
        sleepDataBean.setStatus("0");
        sleepDataBean.setTime("0:52");
        UploadSleepBody body = new UploadSleepBody();
        // The user id is set explicitly here, while the other upload bodies in this class carry
        // none.
        body.setUserid(SportDataStore.getUserId());
        body.setData(mModel.getJson().toJson(sleepDataBean));
        body.setDeep_sleep(5);
        body.setLight_sleep(6);
        body.setSleep_date("2018-08-14");
        // The sleep and wake times are full date-time strings that fall on consecutive days, while
        // sleep_date holds only the day part.
        body.setSleep_time("2018-08-14 23:01:00");
        body.setWakeup_time("2018-08-15 08:01:00");
        mModel.uploadSleep(body)
                .compose(RxTransformers.loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<String> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }

    /**
     * Fetches sleep history from a fixed start date to today. The response is typed as a list of
     * SleepResponse.
     */
    public void testQueryHistorySleep() {
        QueryHistoryBody body = new QueryHistoryBody();
        body.setStart("2018-07-24");
        body.setEnd(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
        mModel.queryHistorySleep(body)
                .compose(RxTransformers.loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<List<SleepResponse>> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }

    /**
     * Asks for average steps with a days value of 3. The body carries no user id or date.
     */
    public void testQueryAverageSteps() {
        QueryAverageStepsBody body = new QueryAverageStepsBody();
        body.setDays(3);
        mModel.queryAverageSteps(body)
                .compose(RxTransformers.loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<QueryAverageStepsResponse> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }

    /**
     * Fetches the step ranking for today's date. The date is formatted with Locale.ENGLISH, like
     * the end date of the step history query.
     */
    public void testQueryStepsRank() {
        QueryStepsRankBody body = new QueryStepsRankBody();
        body.setDate(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)));
        mModel.queryStepsRank(body)
                .compose(RxTransformers.loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<List<QueryStepsRankResponse>> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }


    /**
     * Requests an avatar upload token through the model's getQiLiuYunToken call. The
     * AvatarTokenResponse is only logged, so the token is not kept anywhere.
     */
    public void testGetAvatarToken() {
        mModel.getQiLiuYunToken()
                .compose(RxTransformers.loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        logResponse((BaseResponse) o);
                    }

                    public void logResponse(BaseResponse<AvatarTokenResponse> sportDataResponse) {
                        LogUtils.d(TAG, sportDataResponse.toString());
                    }
                });
    }
}
