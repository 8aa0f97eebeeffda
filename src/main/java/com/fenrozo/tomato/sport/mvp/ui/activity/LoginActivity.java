/*
 * Login screen offering account login, a registration link, skipping straight to the home screen,
 * and five third-party logins that the presenter carries out. Activity results are also passed to
 * UMShareAPI so it receives them for the third-party logins started from here.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.utils.PreferenceKeys;
import com.fenrozo.tomato.sport.di.DaggerLoginComponent;
import com.fenrozo.tomato.sport.di.module.LoginModule;
import com.fenrozo.tomato.sport.mvp.contract.LoginProxyContract;
import com.fenrozo.tomato.sport.mvp.presenter.LoginPresenter;
import com.fenrozo.tomato.sport.mvp.ui.widget.AutoLinkStyleTextView;
import com.umeng.socialize.UMShareAPI;

import javax.inject.Inject;

/**
 * <p>登录页面</p>
 */
public class LoginActivity extends MySupportBaseActivity<LoginPresenter> implements LoginProxyContract.LoginProxyView {

    @BindView(R.id.autoLinkTextView)
    AutoLinkStyleTextView mTvLogin;

    @Inject
    protected AppManager mAppManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity's @Inject fields, such as mAppManager, through a LoginModule built
        // on this view.
        DaggerLoginComponent.builder()
                .setAppComponent((com.jess.arms.di.component.AppComponent) appComponent)
                .setModule(new LoginModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // The dialog label is pageName, which is the text last passed to showMessage, so
        // showMessage must come first to set it.
        showLoadingDialog(pageName);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages are not displayed here; each one only sets the label that the next showLoading
        // uses.
        pageName = message;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.b.a_2.a(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void initListener() {
        // The clicked link's position is ignored, so any link opens registration.
        mTvLogin.setOnClickCallBack(position -> {
            launchActivity(new Intent(context, RegisterActivity.class));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the base handling, the result is also forwarded to UMShareAPI for the third-party
        // logins started from this screen.
        super.onActivityResult(requestCode, resultCode, data);

        //【集成第三方登录功能】
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btn_login)
    public void onMBtnLoginClicked() {
        //打开账号登录页面
        launchActivity(new Intent(context, LoginOfAccountActivity.class));
    }

    /**
     * Skipping calls the app manager first and then opens HomeActivity; the saved flag records
     * that login was skipped.
     */
    @OnClick(R.id.btn_skip)
    public void onMBtnSkipClicked() {
        //跳过登录直接进入首页
        mAppManager.g();
        launchActivity(new Intent(context, HomeActivity.class));

        //保存跳过登录的设置
        SPUtils.getInstance().put(PreferenceKeys.getSkipLoginKey(), true);
    }

    @OnClick(R.id.img_btn_login_wechat)
    public void onMImgBtnLoginWechatClicked() {
        //【集成第三方登录功能】
        mPresenter.loginWithWechat();
    }

    @OnClick(R.id.img_btn_login_qq)
    public void onMImgBtnLoginQqClicked() {
        //【集成第三方登录功能】
        mPresenter.loginWithQq();
    }

    @OnClick(R.id.img_btn_login_sina)
    public void onMImgBtnLoginSinaClicked() {
        //【集成第三方登录功能】
        mPresenter.loginWithSina();
    }

    @OnClick(R.id.img_btn_login_fb)
    public void onMImgBtnLoginFbClicked() {
        //【集成第三方登录功能】
        mPresenter.loginWithFacebook();
    }

    @OnClick(R.id.img_btn_login_tw)
    public void onMImgBtnLoginTwClicked() {
        //【集成第三方登录功能】
        mPresenter.loginWithTwitter();
    }
}
