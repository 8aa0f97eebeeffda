/*
 * Builds a share card for one kind of health data and sends it to a chosen social platform. When
 * the screen starts, shareType is read from the intent's share extra and picks which section to
 * fill and make visible: steps, sleep, heart rate or blood pressure. The date, avatar and nickname
 * are filled the same way for every type. Each platform button turns the share frame into a Bitmap
 * and passes it to the matching presenter method. Results from external apps are forwarded to the
 * Umeng share API, and any loading dialog is dismissed when the activity stops.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.o;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.utils.ImageLoader;
import com.fenrozo.tomato.sport.app.utils.LoadingDialogUtils;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.di.ShareComponent;
import com.fenrozo.tomato.sport.di.module.ShareModule;
import com.fenrozo.tomato.sport.mvp.contract.ActivityContract;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.presenter.SharePresenter;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;
import com.umeng.socialize.UMShareAPI;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 分享
 */

public class ShareActivity extends MySupportBaseActivity<SharePresenter> implements ActivityContract.ActivityView {

    @BindView(R.id.circle_imageView)
    CircleImageView mCircleImageView;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.frm_share_content)
    FrameLayout mFrmShareContent;
    @BindView(R.id.rl_steps)
    RelativeLayout mRlSteps;
    @BindView(R.id.tv_today_steps)
    TextView mTvTodaySteps;
    @BindView(R.id.tv_today_steps_content)
    MyKSpanTextView mTvTodayStepsContent;
    @BindView(R.id.tv_steps_km)
    MyKSpanTextView mTvStepsKm;
    @BindView(R.id.tv_steps_kcal)
    MyKSpanTextView mTvStepsKcal;
    @BindView(R.id.rl_sleep)
    RelativeLayout mRlSleep;
    @BindView(R.id.tv_today_slp)
    TextView mTvTodaySlp;
    @BindView(R.id.tv_today_slp_content)
    MyKSpanTextView mTvTodaySlpContent;
    @BindView(R.id.tv_sleep_deep)
    MyKSpanTextView mTvSleepDeep;
    @BindView(R.id.tv_sleep_shadow)
    MyKSpanTextView mTvSleepShadow;
    @BindView(R.id.tv_sleep_quality)
    TextView mTvSleepQuality;
    @BindView(R.id.rl_heart)
    RelativeLayout mRlHeart;
    @BindView(R.id.tv_today_heart)
    TextView mTvTodayHeart;
    @BindView(R.id.tv_today_heart_content)
    MyKSpanTextView mTvTodayHeartContent;
    @BindView(R.id.rl_blood)
    RelativeLayout mRlBlood;
    @BindView(R.id.tv_today_blood)
    TextView mTvTodayBlood;
    @BindView(R.id.tv_today_blood_content)
    MyKSpanTextView mTvTodayBloodContent;

    /**
     * 0 is steps, 1 is sleep, 2 is heart rate and 3 is blood pressure; any other value fills no
     * section. It is 0 when the extra is absent.
     */
    int shareType = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this activity as the view. setupContent depends on it for every
        // value shown.
        ShareComponent.builder().setAppComponent(appComponent).setModule(new ShareModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share;
    }

    @Override
    protected void initData() {
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.share);

        // The background is set on the frame that becomes the shared image, so it appears in the
        // bitmap sent to every platform.
        mFrmShareContent.setBackground(getResources().getDrawable(R.mipmap.home_hr_share_bg));

        shareType = getIntent().getIntExtra("share", 0);
        setupContent();
    }

    @OnClick(R.id.frm_circle)
    public void onMFrmCircleClicked() {
        // Each share button builds its bitmap at click time, so the image shows the values as they
        // are currently displayed.
        Bitmap bitmap1 = captureShareBitmap();
        mPresenter.shareToWeixinCircle(bitmap1);

    }

    @OnClick(R.id.frm_wechat)
    public void onMFrmWechatClicked() {
        Bitmap bitmap1 = captureShareBitmap();
        mPresenter.shareToWeixin(bitmap1);
    }

    @OnClick(R.id.frm_qq)
    public void onMFrmQqClicked() {
        Bitmap bitmap1 = captureShareBitmap();
        mPresenter.shareToQq(bitmap1);

    }

    @OnClick(R.id.frm_sina)
    public void onMFrmSinaClicked() {

        Bitmap bitmap1 = captureShareBitmap();
        mPresenter.shareToWeibo(bitmap1);
    }

    @OnClick(R.id.frm_facebook)
    public void onMFrmFacebookClicked() {

        Bitmap bitmap1 = captureShareBitmap();
        mPresenter.shareToFacebook(bitmap1);
    }

    @OnClick(R.id.frm_line)
    public void onMFrmLineClicked() {

        Bitmap bitmap1 = captureShareBitmap();
        mPresenter.shareToLine(bitmap1);
    }


    @OnClick(R.id.frm_whatsapp)
    public void onMFrmWhatsAppClicked() {
        Bitmap bitmap1 = captureShareBitmap();
        mPresenter.shareToWhatsapp(bitmap1);
    }

    private void setupContent() {
        // Uses a dot-separated year.month.day pattern with an English locale, giving a four-digit
        // year and two-digit month and day whatever the device language.
        mTvDate.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH)));

        QueryDataReponse queryData = mPresenter.getQueryData();
        // Without query data, the avatar and nickname keep their layout defaults, but the chosen
        // section is still filled.
        if (queryData != null) {
            ImageLoader.loadImageUrl(context, mPresenter.getQueryData().getAvatar(), mCircleImageView);
            mTvNickname.setText(queryData.getNickname());

        }
        switch (shareType) {
            case 0:
                showStepsContent();
                break;
            case 1:
                showSleepContent();
                break;
            case 2:
                showHeartContent();
                break;
            case 3:
                showBloodContent();
                break;
            default:
                break;
        }

    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // Shown while a share is in progress, with the sharing text instead of a generic message.
        LoadingDialogUtils.showLoadingWithText(context, getString(R.string.sharing));
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private Bitmap captureShareBitmap() {
        return o.a(mFrmShareContent);
    }
    //步数
    private void showStepsContent() {
        mRlSteps.setVisibility(View.VISIBLE);
        // The presenter derives both calories and distance from this same step count, so the three
        // figures match each other.
        int todaySteps = mPresenter.getTodaySteps();
        mTvTodayStepsContent.setData(todaySteps);
        mTvStepsKcal.setData(mPresenter.getCaloriesFromSteps(todaySteps));
        mTvStepsKm.setData(mPresenter.getDistanceFromSteps(todaySteps));
    }
    //睡眠
    private void showSleepContent() {
        mRlSleep.setVisibility(View.VISIBLE);
        // Only the sleep header stored for the current date is read. The presenter derives the
        // total, deep and light hours and the quality text from this one record.
        BleHisSleepHeaderEntity sleepHeaderEntity = SportDataStore.querySleepHeader(TimeUtils.getNowDate());
        //设置分享的数值
        mTvTodaySlpContent.setData(mPresenter.getTotalSleepHours(sleepHeaderEntity));
        mTvSleepDeep.setData(mPresenter.getDeepSleepHours(sleepHeaderEntity));
        mTvSleepShadow.setData(mPresenter.getLightSleepHours(sleepHeaderEntity));
        mTvSleepQuality.setText(mPresenter.getSleepDurationText(sleepHeaderEntity));
    }
    //心率
    private void showHeartContent() {
        mRlHeart.setVisibility(View.VISIBLE);
        // The heart rate value comes straight from the presenter, with no local record lookup in
        // this class.
        mTvTodayHeartContent.setData(mPresenter.getAverageHeartRate());
    }
    //血压
    private void showBloodContent() {
        mRlBlood.setVisibility(View.VISIBLE);
        mTvTodayBloodContent.setData(mPresenter.getBloodPressureText());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng share SDK needs the results from the platform apps it launched in order to
        // finish its callbacks, so each result is passed on after the default handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses a sharing dialog that is still open when another app, such as the target
        // platform, covers this screen.
        hideLoading();
    }
}
