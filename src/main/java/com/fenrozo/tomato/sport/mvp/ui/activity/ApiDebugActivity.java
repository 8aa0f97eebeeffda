/*
 * A debug screen that ties each button to one method of the injected ApiDebug1Presenter. The
 * methods cover account actions such as logout, verification codes, email registration and login,
 * and password and phone changes, plus sign-ins, medals, and uploads and history queries for
 * steps, heart rate, blood pressure and sleep. The activity is also the SportView the presenter
 * reports to. Messages and new activities go through ArmsUtils, while the loading hooks do
 * nothing. The handlers add no logic, so behaviour is decided in the presenter. One exception is
 * the last button, which calls a utility directly.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.utils.QiniuUploader;
import com.fenrozo.tomato.sport.di.ApiDebugComponentImpl;
import com.fenrozo.tomato.sport.di.module.ApiDebug1Module;
import com.fenrozo.tomato.sport.mvp.contract.SportApiContract;
import com.fenrozo.tomato.sport.mvp.presenter.ApiDebug1Presenter;

/**
 * 展示 API 的调试
 */
public class ApiDebugActivity extends MySupportBaseActivity<ApiDebug1Presenter> implements SportApiContract.SportView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the debug component from the app-wide component plus a module holding this
        // activity as the view, then injects into this activity; every button handler calls
        // mPresenter, so this must have run before any click.
        ApiDebugComponentImpl
                .builder()
                .appComponent(appComponent)
                .apiDebug1Module(new ApiDebug1Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_api_debug;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before it reaches ArmsUtils.a.
        Preconditions.checkNotNull(message);
        ArmsUtils.a(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // The intent gets the same null check, and the start goes through ArmsUtils rather than
        // this activity's own startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // A request from the presenter to end the view simply finishes this activity.
        finish();
    }

    /**
     * No handler passes arguments, so the contents of every request are chosen inside the
     * presenter.
     */
    @OnClick(R.id.btn_exit)
    public void onMBtnExitClicked() {
        // 退出登录
        mPresenter.logout();
    }

    @OnClick(R.id.btn_send_yanzm)
    public void onMBtnSendYanzmClicked() {
        // 发送验证码
        mPresenter.sendVerificationCode();
    }

    @OnClick(R.id.btn_getUserInfo)
    public void onMBtnGetUserInfoClicked() {
        // 获取用户信息
        mPresenter.noop();
    }

    @OnClick(R.id.btn_query_userInfo)
    public void onMBtnQueryUserInfoClicked() {
        // 请求个人信息
        mPresenter.testQueryUserInfo();
    }

    @OnClick(R.id.btn_update_user_info)
    public void onMBtnUpdateUserInfoClicked() {
        // 更新用户信息
        mPresenter.testUpdateUserInfo();
    }

    @OnClick(R.id.btn_update_mobile_nu)
    public void onMBtnUpdateMobileNuClicked() {
        // 修改手机号
        mPresenter.testUpdatePhoneNum();
    }

    @OnClick(R.id.btn_update_user_pwd)
    public void onMBtnUpdateUserPwdClicked() {
        // 修改密码
        mPresenter.testUpdateUserPassword();
    }

    @OnClick(R.id.btn_find_pwd)
    public void onMBtnFindPwdClicked() {
        // 找回密码
        mPresenter.testResetUserPassword();
    }

    @OnClick(R.id.btn_user_sign)
    public void onMBtnUserSignClicked() {
        // 签到
        mPresenter.testUserSign();
    }

    @OnClick(R.id.btn_query_sign)
    public void onMBtnQuerySignClicked() {
        // 签到历史
        mPresenter.testQuerySignRecord();
    }

    @OnClick(R.id.btn_query_global)
    public void onMBtnQueryGlobalClicked() {
        mPresenter.testQueryAllMedal();
    }

    @OnClick(R.id.btn_query_user_global)
    public void onMBtnQueryUserGlobalClicked() {
        mPresenter.testQueryMedal();
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_email_register)
    public void onMBtnEmailRegisterClicked() {
        // 邮箱注册
        mPresenter.testRegisterOfEmail();
    }

    @OnClick(R.id.btn_email_login)
    public void onMBtnEmailLoginClicked() {
        // 邮箱登录
        mPresenter.testLoginOfEmail();
    }

    @OnClick(R.id.btn_email_reset_psd)
    public void onMBtnEmailResetPsdClicked() {
        // 邮箱重置密码
        mPresenter.testResetPasswordOfEmail();
    }

    @OnClick(R.id.btn_email_active)
    public void onMBtnEmailActiveClicked() {
        mPresenter.testActiveOfEmail();
    }

    /**
     * Steps, heart rate, blood pressure and sleep each have an upload button followed by a
     * matching history query button.
     */
    @OnClick(R.id.btn_upload_steps)
    public void onMBtnUploadStepsClicked() {
        mPresenter.testUploadSteps();
    }

    @OnClick(R.id.btn_query_steps)
    public void onMBtnQueryStepsClicked() {
        mPresenter.testQueryHistorySteps();
    }

    @OnClick(R.id.btn_upload_heart_rate)
    public void onMBtnUploadHeartRateClicked() {
        mPresenter.testUploadHeartRate();
    }

    @OnClick(R.id.btn_query_heartRate)
    public void onMBtnQueryHeartRateClicked() {
        mPresenter.testQueryHistoryHeartRate();
    }

    @OnClick(R.id.btn_upload_pressure)
    public void onMBtnUploadPressureClicked() {
        mPresenter.testUploadBloodPressure();
    }

    @OnClick(R.id.btn_query_blood_pressure)
    public void onMBtnQueryBloodPressureClicked() {
        mPresenter.testQueryHistoryBloodPressure();
    }

    @OnClick(R.id.btn_upload_sleep)
    public void onMBtnUploadSleepClicked() {
        mPresenter.testUploadSleep();
    }

    @OnClick(R.id.btn_query_sleep)
    public void onMBtnQuerySleepClicked() {
        mPresenter.testQueryHistorySleep();
    }

    /**
     * The average and rank queries have no upload button of their own here.
     */
    @OnClick(R.id.btn_query_average_step)
    public void onMBtnQueryAverageStepClicked() {
        mPresenter.testQueryAverageSteps();
    }

    @OnClick(R.id.btn_query_steps_rank)
    public void onMBtnQueryStepsRankClicked() {
        mPresenter.testQueryStepsRank();
    }

    @OnClick(R.id.btn_get_qiliu)
    public void onMBtnGetQiLiuYunClicked() {
        // Goes straight to QiniuUploader instead of the presenter, so nothing is reported through
        // the view, and any value the call returns is dropped.
        QiniuUploader.generateAvatarKey();
    }
}
