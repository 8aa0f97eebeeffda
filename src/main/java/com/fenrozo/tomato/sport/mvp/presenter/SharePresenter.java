/*
 * Presents a share screen. Each shareTo method takes a rendered Bitmap and stops with a
 * network_error toast when NetworkUtils.b() returns false. Otherwise, if
 * com.blankj.utilcode.util.b.a returns true for the target's package name, it wraps the bitmap in
 * a UMImage and starts a ShareAction for one SHARE_MEDIA platform; if not, it shows that
 * platform's not_install string. Every share reports to the one ShareListener, which drives the
 * view's loading state. The getters read today's records from SportDataStore and turn them into
 * numbers and text for the view, falling back to 0, "0/0" or a fixed string when no record exists.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.utils.NumberUtils;
import com.fenrozo.tomato.sport.app.utils.SportDataUtils;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.ActivityContract;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleBloodPressureGroupEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHeartRateGroupEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepsHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance per activity scope. The injected fields below are filled after construction and
 * dropped again in onDestroy.
 */
@ActivityScope
public class SharePresenter extends BasePresenter<ActivityContract.ActivityModel, ActivityContract.ActivityView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;//用于加载图片的管理类
    @Inject
    AppManager appManager;

    @Inject
    public SharePresenter(ActivityContract.ActivityModel model, ActivityContract.ActivityView rootView) {
        super(model, rootView);
    }

    /**
     * The injected fields and the listener are nulled after the base teardown. The share methods
     * and getSleepDurationText read application, so they must not run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        shareListener = null;
    }

    /**
     * A single listener instance is handed to every share call. Its callbacks can tell platforms
     * apart only by the SHARE_MEDIA argument they receive.
     */
    ShareListener shareListener = new ShareListener();

    /**
     * Maps the four share callbacks onto the view's loading indicator. Only onStart shows it; each
     * of the other three hides it.
     */
    private class ShareListener implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.i(TAG, "share start");
            mRootView.showLoading();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.i(TAG, "share result");
            mRootView.hideLoading();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.i(TAG, "share error");
            mRootView.hideLoading();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.i(TAG, "share media");
            mRootView.hideLoading();
        }
    }

    /**
     * The network check runs first, so with no connection the package check never runs and only
     * the network_error toast appears. The UMImage built from the bitmap then gets a second
     * UMImage, made from R.mipmap.tomato_logo, through its a method.
     */
    public void shareToWeixinCircle(Bitmap shareData) {
        if (!isNetworkAvailable()) {
            return;
        }
        // The same package name guards both this method and shareToWeixin, and both show
        // wechat_not_install when the call returns false.
        if (com.blankj.utilcode.util.b.a("com.tencent.mm")) {
            UMImage image = new UMImage(application, shareData);
            image.a(new UMImage(application, R.mipmap.tomato_logo));
            // ShareAction is bound to the view's activity, not to application, so a live activity
            // is needed at call time. The outcome comes back through shareListener rather than as
            // a return value.
            new ShareAction(mRootView.getActivity())
                    .withMedia(image)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform().f)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();
        } else {
            ToastUtils.show(application.getString(R.string.wechat_not_install));
        }
    }

    /**
     * Same flow as shareToWeixinCircle; only the platform differs, here SHARE_MEDIA.WEIXIN.
     */
    public void shareToWeixin(Bitmap shareData) {
        if (!isNetworkAvailable()) {
            return;
        }
        if (com.blankj.utilcode.util.b.a("com.tencent.mm")) {
            UMImage image = new UMImage(application, shareData);
            image.a(new UMImage(application, R.mipmap.tomato_logo));
            new ShareAction(mRootView.getActivity())
                    .withMedia(image)
                    .setPlatform(SHARE_MEDIA.WEIXIN.toSnsPlatform().f)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();
        } else {
            ToastUtils.show(application.getString(R.string.wechat_not_install));
        }
    }

    /**
     * Same flow, but it checks the com.tencent.mobileqq package, uses SHARE_MEDIA.QQ and shows
     * qq_not_install.
     */
    public void shareToQq(Bitmap shareData) {
        if (!isNetworkAvailable()) {
            return;
        }
        if (com.blankj.utilcode.util.b.a("com.tencent.mobileqq")) {
            UMImage image = new UMImage(application, shareData);
            image.a(new UMImage(application, R.mipmap.tomato_logo));
            new ShareAction(mRootView.getActivity())
                    .withMedia(image)
                    .setPlatform(SHARE_MEDIA.QQ.toSnsPlatform().f)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();
        } else {
            ToastUtils.show(application.getString(R.string.qq_not_install));
        }
    }

    /**
     * Same flow for SHARE_MEDIA.SINA, checking com.sina.weibo and falling back to
     * sina_not_install.
     */
    public void shareToWeibo(Bitmap shareData) {
        if (!isNetworkAvailable()) {
            return;
        }
        if (com.blankj.utilcode.util.b.a("com.sina.weibo")) {
            UMImage image = new UMImage(application, shareData);
            image.a(new UMImage(application, R.mipmap.tomato_logo));
            new ShareAction(mRootView.getActivity())
                    .withMedia(image)
                    .setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().f)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();
        } else {
            ToastUtils.show(application.getString(R.string.sina_not_install));
        }
    }

    /**
     * Same flow for SHARE_MEDIA.FACEBOOK, checking com.facebook.katana and falling back to
     * facebook_not_install.
     */
    public void shareToFacebook(Bitmap shareData) {
        if (!isNetworkAvailable()) {
            return;
        }
        if (com.blankj.utilcode.util.b.a("com.facebook.katana")) {
            UMImage image = new UMImage(application, shareData);
            image.a(new UMImage(application, R.mipmap.tomato_logo));
            new ShareAction(mRootView.getActivity())
                    .withMedia(image)
                    .setPlatform(SHARE_MEDIA.FACEBOOK.toSnsPlatform().f)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();
        } else {
            ToastUtils.show(application.getString(R.string.facebook_not_install));
        }
    }

    /**
     * Same flow for SHARE_MEDIA.LINE, checking jp.naver.line.android and falling back to
     * line_not_install.
     */
    public void shareToLine(Bitmap shareData) {
        if (!isNetworkAvailable()) {
            return;
        }
        if (com.blankj.utilcode.util.b.a("jp.naver.line.android")) {
            UMImage image = new UMImage(application, shareData);
            image.a(new UMImage(application, R.mipmap.tomato_logo));
            new ShareAction(mRootView.getActivity())
                    .withMedia(image)
                    .setPlatform(SHARE_MEDIA.LINE.toSnsPlatform().f)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();
        } else {
            ToastUtils.show(application.getString(R.string.line_not_install));
        }
    }

    /**
     * Same flow for SHARE_MEDIA.WHATSAPP, checking com.whatsapp and falling back to
     * whatsapp_not_install.
     */
    public void shareToWhatsapp(Bitmap shareData) {
        if (!isNetworkAvailable()) {
            return;
        }
        if (com.blankj.utilcode.util.b.a("com.whatsapp")) {
            UMImage image = new UMImage(application, shareData);
            image.a(new UMImage(application, R.mipmap.tomato_logo));
            new ShareAction(mRootView.getActivity())
                    .withMedia(image)
                    .setPlatform(SHARE_MEDIA.WHATSAPP.toSnsPlatform().f)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();
        } else {
            ToastUtils.show(application.getString(R.string.whatsapp_not_install));
        }
    }

    /**
     * Looks up the steps header for the current date. With no record it returns 0, which the step
     * conversions below can take as input.
     */
    public int getTodaySteps() {
        BleHisStepsHeaderEntity stepsHeader = SportDataStore.findStepsHeaderByDate(TimeUtils.getNowDate());
        if (stepsHeader != null) {
            return stepsHeader.getTotalSteps();
        } else {
            return 0;
        }
    }

    /**
     * Both step conversions hand the count straight to SportDataUtils and apply no rounding here,
     * so the caller formats the float.
     */
    public float getDistanceFromSteps(int steps) {
        return SportDataUtils.stepsToDistance(steps);
    }

    public float getCaloriesFromSteps(int steps) {
        return SportDataUtils.stepsToCalories(steps);
    }

    /**
     * Deep sleep adds getDeepSlepTime and getContinueDeepTime and divides by 60. For example, 90 +
     * 42 = 132, and 132 / 60 gives 2.2 after rounding to one decimal.
     */
    public float getDeepSleepHours(BleHisSleepHeaderEntity sleepHeaderEntity) {
        if (sleepHeaderEntity == null) {
            return 0f;
        } else {
            float sleepHours = (sleepHeaderEntity.getDeepSlepTime() + sleepHeaderEntity.getContinueDeepTime()) / 60f;
            return NumberUtils.round(sleepHours, 1);
        }
    }

    /**
     * Light sleep uses getShadowSlepTime alone. For example, 252 / 60 gives 4.2.
     */
    public float getLightSleepHours(BleHisSleepHeaderEntity sleepHeaderEntity) {
        if (sleepHeaderEntity == null) {
            return 0f;
        } else {
            float sleepHours = (sleepHeaderEntity.getShadowSlepTime()) / 60f;
            return NumberUtils.round(sleepHours, 1);
        }
    }

    /**
     * A null header returns the bad string without any lookup of minutes.
     */
    public String getSleepDurationText(BleHisSleepHeaderEntity sleepHeaderEntity) {
        if (sleepHeaderEntity == null) {
            return application.getString(R.string.bad);
        }
        // Sums the deep, continued-deep and light parts; the leading 0 changes nothing. The sum
        // stays in minutes, with no division by 60, when it is passed to
        // SportDataUtils.getStepLevelText.
        int totalSleep = 0 + sleepHeaderEntity.getDeepSlepTime() + sleepHeaderEntity.getContinueDeepTime() + sleepHeaderEntity.getShadowSlepTime();
        return SportDataUtils.getStepLevelText(application, totalSleep);
    }

    /**
     * Returns the average from today's heart-rate group, or 0 when no group is stored for the
     * date.
     */
    public int getAverageHeartRate() {
        BleHeartRateGroupEntity heartRateGroup = SportDataStore.findHeartRateGroup(TimeUtils.getNowDate());
        if (heartRateGroup != null) {
            return heartRateGroup.getAverageHeartRate();
        } else {
            return 0;
        }
    }

    /**
     * Returns the group's own formatted average. With no group, the literal "0/0" keeps the same
     * high/low shape.
     */
    public String getBloodPressureText() {
        BleBloodPressureGroupEntity bloodPressureGroup = SportDataStore.findBloodPressureGroup(TimeUtils.getNowDate());
        if (bloodPressureGroup != null) {
            return bloodPressureGroup.getAverageHighAndLowString();
        } else {
            return "0/0";
        }
    }

    /**
     * Returns the stored query response exactly as SportDataStore gives it, with no check here.
     */
    public QueryDataReponse getQueryData() {
        return SportDataStore.getQueryData();
    }

    /**
     * Total hours come from getTotalSleepTime alone, not from the deep and light parts. They
     * therefore need not equal getDeepSleepHours plus getLightSleepHours.
     */
    public float getTotalSleepHours(BleHisSleepHeaderEntity sleepHeaderEntity) {
        if (sleepHeaderEntity == null) {
            return 0f;
        } else {
            float sleepHours = (sleepHeaderEntity.getTotalSleepTime()) / 60f;
            return NumberUtils.round(sleepHours, 1);
        }
    }

    /**
     * Shows the network_error toast as a side effect when NetworkUtils.b() returns false. Each
     * share method calls this before doing anything else.
     */
    private boolean isNetworkAvailable() {
        if (!NetworkUtils.b()) {
            ToastUtils.show(R.string.network_error);
            return false;
        }
        return true;
    }

}
