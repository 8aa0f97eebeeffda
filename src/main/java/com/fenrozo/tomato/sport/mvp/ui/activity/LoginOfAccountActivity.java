/*
 * Runs the email-and-password login screen and hands every login action to the injected
 * LoginOfAccountPresenter. setupActivityComponent builds the Dagger component that injects
 * mPresenter, initView supplies the layout, and initData prefills the email field from shared
 * preferences. The presenter reports back through the LoginContract.View methods such as
 * showLoading, showMessage and launchActivity. onActivityResult passes each result on to
 * UMShareAPI so that social logins started by the presenter can complete.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.utils.PreferenceKeys;
import com.fenrozo.tomato.sport.di.DaggerLoginOfAccountComponent;
import com.fenrozo.tomato.sport.di.module.LoginOfAccountModule;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.mvp.contract.LoginContract;
import com.fenrozo.tomato.sport.mvp.presenter.LoginOfAccountPresenter;
import com.fenrozo.tomato.sport.mvp.ui.widget.AutoLinkStyleTextView;
import com.fenrozo.tomato.sport.mvp.ui.widget.PasswordEditText;
import com.fenrozo.tomato.sport.mvp.ui.widget.XEditText;
import com.umeng.socialize.UMShareAPI;

/**
 * 邮箱登录
 */
public class LoginOfAccountActivity extends MySupportBaseActivity<LoginOfAccountPresenter> implements LoginContract.View {


    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.img_right)
    ImageView mImgRight;
    @BindView(R.id.toolbar)
    AutoToolbar mToolbar;
    @BindView(R.id.edt_email_addr)
    XEditText mEdtEmailAddr;
    @BindView(R.id.edt_pwd)
    PasswordEditText mEdtPwd;
    @BindView(R.id.autoLinkTextView)
    AutoLinkStyleTextView mAutoLinkTextView;
    @BindView(R.id.img_back)
    ImageView mImgBack;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as its view, so the presenter it builds can call back
        // into showLoading, launchActivity and the other view methods.
        DaggerLoginOfAccountComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setModule(new LoginOfAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_of_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mToolbar.setBackgroundColor(Color.TRANSPARENT);
        // Reads the last saved email under the key from PreferenceKeys. When a non-null value
        // comes back, it is shown and the cursor is placed at its end, so typing continues after
        // the saved address.
        String strEmailAddr = SPUtils.getInstance().getString(PreferenceKeys.getEmailKey());
        if (strEmailAddr != null) {
            mEdtEmailAddr.setText(strEmailAddr);
            mEdtEmailAddr.setSelection(strEmailAddr.length());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These run on every resume, not only once. Each time the screen comes back it gets an
        // empty title, the login back icon and a transparent toolbar.
        mToolbarTitle.setText("");
        mImgBack.setImageResource(R.mipmap.login_return_icon);
        mToolbar.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void showLoading() {
        // pageName holds the last text passed to showMessage, so that text becomes the loading
        // dialog's label.
        showLoadingDialog(pageName);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Nothing is shown here. The message is only kept in pageName, where the next showLoading
        // picks it up as the dialog text.
        pageName = message;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before handing it to ArmsUtils to start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void initListener() {
        // A click on the auto-link text opens the registration screen. The clicked position is
        // ignored.
        mAutoLinkTextView.setOnClickCallBack(position -> launchActivity(new Intent(context, RegisterActivity.class)));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    //电子邮件登录忘记密码
    @OnClick(R.id.tv_forget_pwd)
    public void onMTvForgetPwdClicked() {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        // Passes the current email text as the extra "acount", spelled exactly as written here.
        intent.putExtra("acount", mEdtEmailAddr.getTextEx());
        launchActivity(intent);
    }

    @OnClick(R.id.img_btn_login_wechat)
    public void onMImgBtnLoginWechatClicked() {
        // Each social button only delegates to the presenter, which owns the login flow and its
        // result.
        mPresenter.loginWithWechat();
    }

    @OnClick(R.id.img_btn_login_qq)
    public void onMImgBtnLoginQqClicked() {
        mPresenter.loginWithQq();
    }

    @OnClick(R.id.img_btn_login_sina)
    public void onMImgBtnLoginSinaClicked() {
        mPresenter.loginWithSina();
    }

    @OnClick(R.id.img_btn_login_fb)
    public void onMImgBtnLoginFbClicked() {
        mPresenter.loginWithFacebook();
    }

    @OnClick(R.id.img_btn_login_tw)
    public void onMImgBtnLoginTwClicked() {
        mPresenter.loginWithTwitter();
    }

    @OnClick(R.id.btn_login)
    public void onBtnLoginClicked() {
        // The raw field text goes to the presenter unchanged. Empty input is not checked here.
        String strEmailAddr = mEdtEmailAddr.getText().toString();
        String strPwd = mEdtPwd.getText().toString();
        mPresenter.loginWithEmail(strEmailAddr, strPwd);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //接收回调 否则不会执行
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
