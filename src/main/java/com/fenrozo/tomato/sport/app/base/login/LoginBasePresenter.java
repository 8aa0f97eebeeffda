/*
 * Handles sign-in for the login screens, by email and password or through one of five social
 * platforms via SocialLoginHelper, and then pulls the user's profile and recent history into
 * SportDataStore before opening HomeActivity. Social sign-in goes through SocialAuthListener,
 * which turns the platform's user map into a SocialLoginBody for socialLogin2. Both socialLogin2
 * and loginWithEmail store the LoginResponse and then call loadUserInfo. From there each step
 * starts the next only after its own data is stored: user info, steps, sleeps, heart rate, blood
 * pressure, and the last step finishes the login. Requests run on the io scheduler and deliver on
 * the main thread, while parsing and storing run on a new Thread per step, so each next request is
 * started from that thread, and a failed response or error at any step ends in onLoadFailed.
 */
package com.fenrozo.tomato.sport.app.base.login;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.b;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.v;
import com.blankj.utilcode.util.z;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.Enum.LoginType;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.app.device.BleSyncManager;
import com.fenrozo.tomato.sport.app.service.UploadDataService;
import com.fenrozo.tomato.sport.app.utils.CommonErrorHandler;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.LoadingDialogUtils;
import com.fenrozo.tomato.sport.app.utils.PreferenceKeys;
import com.fenrozo.tomato.sport.app.utils.RxTransformers;
import com.fenrozo.tomato.sport.app.utils.SocialLoginHelper;
import com.fenrozo.tomato.sport.app.utils.SportDataUtils;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.SleepSpaceTimeEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleBloodPressureEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHeartRateEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepsHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.LoginOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.QueryHistoryBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.SocialLoginBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BloodPressureData;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.HeartRateResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.LoginResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.SleepDataBean;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.SleepResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.StepsDetailBean;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.StepsResponse;
import com.fenrozo.tomato.sport.mvp.ui.activity.HomeActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Generic over the model and view, so a subclass with its own LoginBaseModel and LoginView types
 * inherits the whole flow; mModel and mRootView come from BasePresenter.
 */
public class LoginBasePresenter<M extends LoginBaseModel, V extends LoginView> extends BasePresenter<M, V> {
    /**
     * Injected after construction, so these fields are still null inside the constructor. Every
     * ErrorHandleSubscriber below is given this handler, and each overridden onError calls
     * super.onError first so the error reaches it before onLoadFailed runs.
     */
    @Inject
    protected RxErrorHandler mErrorHandler;
    /**
     * Used only as the Context for the string lookups whose results go to showMessage.
     */
    @Inject
    protected Application mApplication;
    @Inject
    protected ImageLoader mImageLoader;
    /**
     * Used once, at the very end of a successful login on the UI thread, right before HomeActivity
     * is launched.
     */
    @Inject
    protected AppManager mAppManager;

    public LoginBasePresenter(M model, V rootView) {
        super(model, rootView);
    }

    /**
     * The WeChat authorisation starts only when b.a returns true for the WeChat package name;
     * otherwise only a toast is shown and no listener is created. Facebook, Sina and QQ below
     * follow the same pattern with their own package names and toasts.
     */
    public void loginWithWechat() {
        if (b.a("com.tencent.mm")) {
            SocialLoginHelper.fetchPlatformInfo(this.mRootView.getActivity(), LoginType.WEIXIN, new SocialAuthListener());
            return;
        }
        ToastUtils.show(R.string.wechat_not_install);
    }

    public void loginWithFacebook() {
        if (b.a("com.facebook.katana")) {
            SocialLoginHelper.fetchPlatformInfo(this.mRootView.getActivity(), LoginType.FACEBOOK, new SocialAuthListener());
            return;
        }
        ToastUtils.show(R.string.facebook_not_install);
    }

    /**
     * Unlike the other four, no b.a check is made here, and onComplete builds no body for Twitter,
     * so a finished Twitter authorisation sends no login request and only hides the loading state.
     */
    public void loginWithTwitter() {
        SocialLoginHelper.fetchPlatformInfo(this.mRootView.getActivity(), LoginType.TWITTER, new SocialAuthListener());
    }

    public void loginWithSina() {
        if (b.a("com.sina.weibo")) {
            SocialLoginHelper.fetchPlatformInfo(this.mRootView.getActivity(), LoginType.SINA, new SocialAuthListener());
            return;
        }
        ToastUtils.show(R.string.sina_not_install);
    }

    public void loginWithQq() {
        if (b.a("com.tencent.mobileqq")) {
            SocialLoginHelper.fetchPlatformInfo(this.mRootView.getActivity(), LoginType.QQ, new SocialAuthListener());
            return;
        }
        ToastUtils.show(R.string.qq_not_install);
    }

    /**
     * A new instance is created for each login attempt, so its single body is filled once by the
     * fill method matching the reported platform. onStart shows the loading state, and each of
     * onComplete, onError and onCancel hides it again.
     */
    protected class SocialAuthListener implements UMAuthListener {
        /**
         * Set to null for Twitter or any unhandled platform; onComplete uses that null as the
         * signal to skip the server login.
         */
        SocialLoginBody body = new SocialLoginBody();

        public SocialAuthListener() {
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            LoginBasePresenter.this.mRootView.showMessage(com.jess.arms.b.a_2.d(LoginBasePresenter.this.mApplication, R.string.auth_login));
            LoginBasePresenter.this.mRootView.showLoading();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
            // Dispatches on the platform taken from toSnsPlatform().mPlatform; each fill method
            // reads its own map keys because the platforms return the user id under different
            // names (uid, id, openid).
            SHARE_MEDIA p = platform.toSnsPlatform().mPlatform;
            if (p == SHARE_MEDIA.SINA) {
                fillSinaInfo(map);
            } else if (p == SHARE_MEDIA.QQ) {
                fillQqInfo(map);
            } else if (p == SHARE_MEDIA.WEIXIN) {
                fillWeixinInfo(map);
            } else if (p == SHARE_MEDIA.FACEBOOK) {
                fillFacebookInfo(map);
            } else if (p == SHARE_MEDIA.TWITTER) {
                this.body = null;
            } else {
                this.body = null;
            }
            // hideLoading runs whether or not socialLogin2 was started, since the server call
            // attaches its own loading transformer to the view.
            if (this.body != null) {
                LoginBasePresenter.this.socialLogin2(this.body);
            }
            LoginBasePresenter.this.mRootView.hideLoading();
        }

        /**
         * A key missing from the map passes null into the body rather than failing; a missing or
         * different gender value gives sex 0.
         */
        private void fillQqInfo(Map<String, String> map) {
            this.body.setUid(map.get("uid"));
            this.body.setSocialSource("2");
            this.body.setNickName(map.get("name"));
            // "女" (female) is sent as 1, anything else as 0
            boolean z = map.get("gender") != null && map.get("gender").equals("女");
            this.body.setSex(z ? 1 : 0);
            this.body.setType(0);
            this.body.setAvatar(map.get("iconurl"));
        }

        /**
         * Identical to fillQqInfo except that the id comes from "id" and the social source is "3".
         */
        private void fillSinaInfo(Map<String, String> map) {
            this.body.setUid(map.get("id"));
            this.body.setSocialSource("3");
            this.body.setNickName(map.get("name"));
            boolean z = map.get("gender") != null && map.get("gender").equals("女");
            this.body.setSex(z ? 1 : 0);
            this.body.setType(0);
            this.body.setAvatar(map.get("iconurl"));
        }

        /**
         * WeChat takes its uid from "openid" rather than "uid", and its social source is "1".
         */
        private void fillWeixinInfo(Map<String, String> map) {
            this.body.setNickName(map.get("name"));
            boolean z = map.get("gender") != null && map.get("gender").equals("女");
            this.body.setSex(z ? 1 : 0);
            this.body.setAvatar(map.get("iconurl"));
            this.body.setUid(map.get("openid"));
            this.body.setType(0);
            this.body.setSocialSource("1");
        }

        /**
         * No gender is read for Facebook, so sex is always 0, and this is the only platform sent
         * with type 1; QQ, Sina and WeChat all use type 0.
         */
        private void fillFacebookInfo(Map<String, String> map) {
            this.body.setUid(map.get("uid"));
            this.body.setNickName(map.get("name"));
            this.body.setSex(0);
            this.body.setAvatar(map.get("iconurl"));
            this.body.setType(1);
            this.body.setSocialSource("4");
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // The toast shows the throwable's toString text; no login request is made and body is
            // left as it was.
            LoginBasePresenter.this.mRootView.hideLoading();
            ToastUtils.showText(t.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LoginBasePresenter.this.mRootView.hideLoading();
            ToastUtils.show(R.string.login_cancel);
        }
    }

    /**
     * RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before the error
     * reaches mErrorHandler. On success the login response is stored before loadUserInfo, because
     * loadUserInfo checks SportDataStore.isLoggedIn and reads the user id from the store. A
     * response with isSuccess false shows its error through CommonErrorHandler and nothing else
     * happens.
     */
    private void socialLogin2(SocialLoginBody body) {
        this.mRootView.showMessage(com.jess.arms.b.a_2.d(this.mApplication, R.string.logining));
        this.mModel.socialLogin(body).compose(RxTransformers.loadingTransformer(this.mRootView)).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseResponse<LoginResponse>>(this.mErrorHandler) {
            @Override
            public void onNext(BaseResponse<LoginResponse> response) {
                LogUtils.d(LoginBasePresenter.this.TAG, "Request success");
                LoginResponse loginResponse = response.getData();
                if (response.isSuccess()) {
                    SportDataStore.saveLoginResponse(loginResponse);
                    LoginBasePresenter.this.loadUserInfo();
                    return;
                }
                CommonErrorHandler.showError(response.getError());
            }
        });
    }

    /**
     * Sends nothing unless checkEmailAndPassword passes. Uses the same request chain and retry
     * rule as socialLogin2, and on success the email is also written to the default SPUtils
     * instance under PreferenceKeys.getEmailKey(), after the user-info loading has been started.
     */
    public void loginWithEmail(String email, final String password) {
        if (checkEmailAndPassword(email, password)) {
            this.mRootView.showMessage(com.jess.arms.b.a_2.d(this.mApplication, R.string.logining));
            LoginOfEmailBody loginOfEmailBody = new LoginOfEmailBody();
            loginOfEmailBody.setEmail(email);
            loginOfEmailBody.setPassword(password);
            this.mModel.loginOfEmail(loginOfEmailBody).compose(RxTransformers.loadingTransformer(this.mRootView)).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseResponse<LoginResponse>>(this.mErrorHandler) {
                @Override
                public void onNext(BaseResponse<LoginResponse> response) {
                    if (response.isSuccess()) {
                        LoginResponse loginResponse = response.getData();
                        SportDataStore.saveLoginResponse(loginResponse);
                        LoginBasePresenter.this.loadUserInfo();
                        SPUtils.getInstance().put(PreferenceKeys.getEmailKey(), email);
                        return;
                    }
                    CommonErrorHandler.showError(response.getError());
                }
            });
        }
    }

    /**
     * The email is checked first, so when both inputs are wrong only the email toast appears. A
     * null or empty password fails, while a password made only of spaces passes; which emails pass
     * is decided by v.f.
     */
    private boolean checkEmailAndPassword(String email, String password) {
        if (!v.f(email)) {
            ToastUtils.show(R.string.please_input_correct_email_addr);
            return false;
        } else if (password != null && !password.equals("")) {
            return true;
        } else {
            ToastUtils.show(R.string.please_input_pwd);
            return false;
        }
    }

    // After login the user info and then steps, sleeps, heart rate and blood pressure
    // of the last 30 days are loaded one after another before the home screen opens.
    public void loadUserInfo() {
        // Needs a stored login; without one only the userinfo_get_fail toast is shown and nothing
        // else in the chain runs.
        if (SportDataStore.isLoggedIn()) {
            // This dialog stays up across every later step and is closed only by onLoadFailed or
            // by the final step of loadHistoryBloodPressure.
            LoadingDialogUtils.showLoadingWithResId(this.mRootView.getActivity(), R.string.loading);
            this.mModel.queryUserInfo(SportDataStore.getUserId()).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseResponse<QueryDataReponse>>(this.mErrorHandler) {
                @Override
                public void onNext(BaseResponse<QueryDataReponse> response) {
                    if (response.isSuccess()) {
                        LogUtils.d(LoginBasePresenter.this.TAG, "request user info");
                        // The save runs on a new thread off the main thread, and loadHistorySteps
                        // is called from that same thread once the save returns, so the history
                        // queries start only after the user info is stored.
                        new Thread(() -> {
                            SportDataStore.saveUserInfo(response.getData());
                            LoginBasePresenter.this.loadHistorySteps();
                        }).start();
                        return;
                    }
                    // Both an isSuccess false response and onError end in onLoadFailed, which
                    // clears the saved login and closes the dialog.
                    LoginBasePresenter.this.onLoadFailed();
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    LoginBasePresenter.this.onLoadFailed();
                }
            });
            return;
        }
        ToastUtils.show(R.string.userinfo_get_fail);
    }

    /**
     * Asks for step history from DateUtils.getDaysAgo(30) through today, both sent as day-only
     * yyyy-MM-dd strings in the English locale, so the time of day is dropped from both ends.
     */
    public void loadHistorySteps() {
        this.mRootView.showMessage(com.jess.arms.b.a_2.d(this.mApplication, R.string.loading_history_steps));
        QueryHistoryBody body = new QueryHistoryBody();
        body.setStart(TimeUtils.date2String(DateUtils.getDaysAgo(30), new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)));
        body.setEnd(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)));
        this.mModel.queryHistroySteps(body).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseResponse<List<StepsResponse>>>(this.mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<StepsResponse>> response) {
                if (response.isSuccess()) {
                    LogUtils.d(LoginBasePresenter.this.TAG, "query history steps");
                    new Thread(() -> {
                        List<StepsResponse> stepsResponses = response.getData();
                        if (stepsResponses != null) {
                            for (StepsResponse stepsResponse : stepsResponses) {
                                Calendar calendar = Calendar.getInstance();
                                BleHisStepsHeaderEntity stepsEntity = new BleHisStepsHeaderEntity();
                                // The day string is parsed without a time part, so the calendar
                                // starts at 00:00 of that day; the parse here uses the default
                                // locale, not the English one used for the request.
                                Date date = TimeUtils.string2Date(stepsResponse.getStep_date(), new SimpleDateFormat("yyyy-MM-dd"));
                                calendar.setTime(date);
                                stepsEntity.setUserId(SportDataStore.getUserId());
                                stepsEntity.setDate(DateUtils.toDayDate(date));
                                stepsEntity.setTotalSteps(stepsResponse.getNum());
                                // The header is saved and then read back, so the detail list below
                                // is attached to the entity returned by the store rather than the
                                // local object.
                                SportDataStore.saveStepsHeader(stepsEntity);
                                BleHisStepsHeaderEntity savedBleHisStepsHeaderEntity = SportDataStore.queryStepsHeader(stepsEntity);
                                List<StepsDetailBean> moreStepsResponses = stepsResponse.getDetail();
                                // Days without detail entries keep only the header with its total
                                // step count.
                                if (moreStepsResponses != null && moreStepsResponses.size() > 0) {
                                    List<BleHisStepEntity> stepList = new ArrayList<>();
                                    for (StepsDetailBean moreStepsResponse : moreStepsResponses) {
                                        BleHisStepEntity stepEntity = new BleHisStepEntity();
                                        stepEntity.setToTalSteps(moreStepsResponse.getNum());
                                        // "HH:mm" sets the hour of day and the minute on the day's date
                                        String[] st = moreStepsResponse.getTime().split(":");
                                        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(st[0]));
                                        calendar.set(Calendar.MINUTE, Integer.parseInt(st[1]));
                                        // The same calendar is reused for every entry, so only
                                        // hour and minute change and seconds stay 0 from the
                                        // midnight parse; for example a detail time "07:45"
                                        // becomes 07:45:00 on that step_date.
                                        stepEntity.setDate(calendar.getTime());
                                        stepList.add(stepEntity);
                                    }
                                    savedBleHisStepsHeaderEntity.setStepList(stepList);
                                }
                            }
                        }
                        // Runs once every day has been processed, including when the data list is
                        // null, and is still on the worker thread.
                        LoginBasePresenter.this.loadHistorySleeps();
                    }).start();
                    return;
                }
                LoginBasePresenter.this.onLoadFailed();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                LoginBasePresenter.this.onLoadFailed();
            }
        });
    }

    /**
     * Same window and thread hand-off as loadHistorySteps, but each day's detail entries are also
     * summed into the header, which is then written back with updateSleepHeader.
     */
    public void loadHistorySleeps() {
        this.mRootView.showMessage(com.jess.arms.b.a_2.d(this.mApplication, R.string.loading_history_sleeps));
        QueryHistoryBody body = new QueryHistoryBody();
        body.setStart(TimeUtils.date2String(DateUtils.getDaysAgo(30), new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)));
        body.setEnd(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)));
        this.mModel.queryHistorySleep(body).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseResponse<List<SleepResponse>>>(this.mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<SleepResponse>> response) {
                if (response.isSuccess()) {
                    LogUtils.d(LoginBasePresenter.this.TAG, "query history sleeps");
                    new Thread(() -> {
                        List<SleepResponse> sleepResponses = response.getData();
                        // A null data list is treated as empty, so the loop is skipped and the
                        // chain goes straight on to heart rate.
                        for (SleepResponse sleepResponse : sleepResponses != null ? sleepResponses : new ArrayList<SleepResponse>()) {
                            BleHisSleepHeaderEntity headerEntity = new BleHisSleepHeaderEntity();
                            Date date = TimeUtils.string2Date(sleepResponse.getSleep_date(), new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH));
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            headerEntity.setUserId(SportDataStore.getUserId());
                            headerEntity.setDate(DateUtils.toDayDate(date));
                            SportDataStore.saveSleepHeader(headerEntity);
                            // Read back after saving because every detail entry needs the stored
                            // header's id as its sleepListId.
                            BleHisSleepHeaderEntity savedHeaderEntity = SportDataStore.querySleepHeader(headerEntity);
                            List<SleepDataBean> sleepDataBeans = sleepResponse.getDetail();
                            // A fresh accumulator for each day; fillSleepStage is given it with
                            // every entry in list order, and its totals are copied onto the header
                            // after the loop.
                            SleepSpaceTimeEntity spaceTimeEntity = new SleepSpaceTimeEntity();
                            if (sleepDataBeans != null && sleepDataBeans.size() > 0) {
                                List<BleHisSleepEntity> sleepList = new ArrayList<>();
                                for (SleepDataBean sleepDataBean : sleepDataBeans) {
                                    BleHisSleepEntity savedHisSleepEntity = new BleHisSleepEntity();
                                    savedHisSleepEntity.setSleepListId(savedHeaderEntity.getId());
                                    // The time must be hour and minute separated by ':' with
                                    // numeric parts; fewer than two parts or non-digits throw on
                                    // this worker thread, outside the subscriber, so onLoadFailed
                                    // is not reached from here.
                                    String[] st = sleepDataBean.getTime().split(":");
                                    calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(st[0]));
                                    calendar.set(Calendar.MINUTE, Integer.parseInt(st[1]));
                                    savedHisSleepEntity.setDate(calendar.getTime());
                                    savedHisSleepEntity.setSpaceTime(sleepDataBean.getSapce_time());
                                    savedHisSleepEntity.setSleepQuality(Integer.valueOf(sleepDataBean.getStatus()));
                                    SportDataUtils.fillSleepStage(spaceTimeEntity, savedHisSleepEntity);
                                    sleepList.add(savedHisSleepEntity);
                                }
                                // The six summary fields come only from what fillSleepStage
                                // accumulated for this day's entries.
                                savedHeaderEntity.setWakeUpTime(spaceTimeEntity.getWakeUpTime());
                                savedHeaderEntity.setShadowSlepTime(spaceTimeEntity.getShadowSlepTime());
                                savedHeaderEntity.setDeepSlepTime(spaceTimeEntity.getDeepSlepTime());
                                savedHeaderEntity.setContinueDeepTime(spaceTimeEntity.getContinueDeepTime());
                                savedHeaderEntity.setNotWornTime(spaceTimeEntity.getNotWornTime());
                                savedHeaderEntity.setTotalSleepTime(spaceTimeEntity.getTotalSleepTime());
                                savedHeaderEntity.setSleepList(sleepList);
                                // Only days that have detail entries are updated; the rest keep
                                // the header exactly as first saved.
                                SportDataStore.updateSleepHeader(savedHeaderEntity);
                            }
                        }
                        // Called after all days are stored, still from the worker thread.
                        LoginBasePresenter.this.loadHistoryHeartRate();
                    }).start();
                    return;
                }
                LoginBasePresenter.this.onLoadFailed();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                LoginBasePresenter.this.onLoadFailed();
            }
        });
    }

    /**
     * Same day-only window as the other history loads, built with DateUtils.format and
     * TimeUtils.getNowDate instead of date2String and getNowString.
     */
    public void loadHistoryHeartRate() {
        this.mRootView.showMessage(com.jess.arms.b.a_2.d(this.mApplication, R.string.loading_history_heart_rate));
        QueryHistoryBody body = new QueryHistoryBody();
        body.setStart(DateUtils.format(DateUtils.getDaysAgo(30), new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)));
        body.setEnd(DateUtils.format(TimeUtils.getNowDate(), new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)));
        this.mModel.queryHistroyHeartRate(body).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseResponse<List<HeartRateResponse>>>(this.mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<HeartRateResponse>> response) {
                if (response.isSuccess()) {
                    LogUtils.d(LoginBasePresenter.this.TAG, "query history heartRate");
                    new Thread(() -> {
                        // A null data list is treated as empty, so the chain still continues to
                        // blood pressure.
                        for (HeartRateResponse bleHisHeartRate : response.getData() != null ? response.getData() : new ArrayList<HeartRateResponse>()) {
                            // Heart-rate times carry a full timestamp in yyyy-MM-dd HH:mm:ss form,
                            // so the parsed date is stored unchanged with no hour or minute
                            // adjustment.
                            Date date = TimeUtils.string2Date(bleHisHeartRate.getTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH));
                            Calendar mCalendar = Calendar.getInstance();
                            mCalendar.setTime(date);
                            BleHeartRateEntity entity = new BleHeartRateEntity();
                            entity.setDate(date);
                            entity.setHeartRateNum(bleHisHeartRate.getNum());
                            entity.setUserId(SportDataStore.getUserId());
                            // One store call per reading, with no header and no grouping by day,
                            // unlike steps and sleep.
                            SportDataStore.saveHeartRate(entity);
                        }
                        LoginBasePresenter.this.loadHistoryBloodPressure();
                    }).start();
                    return;
                }
                LoginBasePresenter.this.onLoadFailed();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                LoginBasePresenter.this.onLoadFailed();
            }
        });
    }

    /**
     * Last step of the chain: stores the blood pressure readings and then completes the login.
     */
    public void loadHistoryBloodPressure() {
        this.mRootView.showMessage(com.jess.arms.b.a_2.d(this.mApplication, R.string.loading_history_blood));
        QueryHistoryBody body = new QueryHistoryBody();
        body.setStart(DateUtils.format(DateUtils.getDaysAgo(30), new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)));
        body.setEnd(DateUtils.format(TimeUtils.getNowDate(), new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)));
        this.mModel.queryHistoryBloodPressure(body).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseResponse<List<BloodPressureData>>>(this.mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<BloodPressureData>> loginResponse) {
                if (loginResponse.isSuccess()) {
                    LogUtils.d(LoginBasePresenter.this.TAG, "query history bloodPressure");
                    // Read on the main thread before the worker starts; an empty or null list
                    // skips storing but still counts as success.
                    List<BloodPressureData> heartRates = loginResponse.getData();
                    new Thread(() -> {
                        if (heartRates != null && heartRates.size() > 0) {
                            for (BloodPressureData bloodPressureData : heartRates) {
                                Date date = TimeUtils.string2Date(bloodPressureData.getTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH));
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);
                                BleBloodPressureEntity bleHistoryBloodPressure = new BleBloodPressureEntity();
                                bleHistoryBloodPressure.setDate(date);
                                bleHistoryBloodPressure.setHigh(bloodPressureData.getHigh_num());
                                bleHistoryBloodPressure.setLow(bloodPressureData.getLow_num());
                                bleHistoryBloodPressure.setUserId(SportDataStore.getUserId());
                                SportDataStore.saveBloodPressure(bleHistoryBloodPressure);
                            }
                        }
                        // Reached only after all five loads succeeded, starting from loadUserInfo.
                        ToastUtils.show(R.string.login_success);
                        z.b(UploadDataService.class);
                        z.a(UploadDataService.class);
                        // Two packets built by BleSyncManager go to the device through BleManager,
                        // the personal info packet first and then the no-move warning packet.
                        BleManager.getInstance().sendData(BleSyncManager.getInstance().buildPersonalInfoPacket());
                        BleManager.getInstance().sendData(BleSyncManager.getInstance().buildNoMoveWarnPacket());
                        // Posted to the UI thread from the worker, where the loading dialog opened
                        // in loadUserInfo is dismissed before mAppManager.g() runs and
                        // HomeActivity is launched.
                        LoginBasePresenter.this.mRootView.getActivity().runOnUiThread(() -> {
                            LoadingDialogUtils.dismissLoading();
                            LoginBasePresenter.this.mAppManager.g();
                            LoginBasePresenter.this.mRootView.launchActivity(new Intent(LoginBasePresenter.this.mRootView.getActivity(), HomeActivity.class));
                        });
                    }).start();
                    return;
                }
                LoginBasePresenter.this.onLoadFailed();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                LoginBasePresenter.this.onLoadFailed();
            }
        });
    }

    /**
     * Shared failure path for every step from loadUserInfo on: it clears the stored login data,
     * shows the loading_failed toast and closes the dialog opened in loadUserInfo.
     */
    private void onLoadFailed() {
        SportDataStore.clearLoginData();
        ToastUtils.show(R.string.loading_failed);
        LoadingDialogUtils.dismissLoading();
    }
}
