/*
 * Registration screen. The register button passes the typed email and password to
 * RegisterPresenter, and the activity implements EmailRegisterView for that presenter: showMessage
 * stores text that showLoading later shows, showError toasts, and finishRegister opens the next
 * registration screen with both values as extras. The five social buttons only delegate to the
 * presenter, and onActivityResult forwards every result to UMShareAPI. The link text switches to
 * the account login screen and closes this one.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.di.RegisterComponent;
import com.fenrozo.tomato.sport.di.module.RegisterModule;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.mvp.contract.EmailRegisterContract;
import com.fenrozo.tomato.sport.mvp.presenter.RegisterPresenter;
import com.fenrozo.tomato.sport.mvp.ui.widget.AutoLinkStyleTextView;
import com.fenrozo.tomato.sport.mvp.ui.widget.PasswordEditText;
import com.umeng.socialize.UMShareAPI;

/**
 * 注册账号页面
 *
 */
public class RegisterActivity extends MySupportBaseActivity<RegisterPresenter>
        implements EmailRegisterContract.EmailRegisterView{

    @BindView(R.id.autoLinkTextView)
    AutoLinkStyleTextView mAutoLinkTextView;
    @BindView(R.id.edt_email_addr)
    EditText mEdtEmailAddr;
    @BindView(R.id.edt_pwd)
    PasswordEditText mEdtPwd;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.toolbar)
    AutoToolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    /**
     * Set by showMessage; showLoading displays whatever text was stored last.
     */
    private String loadingText;

    /**
     * Builds the Dagger component with a module that holds this view, then injects this activity,
     * including the presenter that the click handlers use.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        RegisterComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume: an empty title, a toolbar colour of 0 (fully transparent
        // ARGB), the login back icon and the link text.
        mToolbarTitle.setText("");
        mAutoLinkTextView.setText(R.string.already_have_acount);
        mToolbar.setBackgroundColor(0);
        mImgBack.setImageResource(R.mipmap.login_return_icon);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its requestCode, is also forwarded to the UMeng share SDK, which
        // needs it to finish third-party sign-in.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {
        // The dialog shows the last text stored by showMessage, which may be null
        // before it is called.
        showLoadingDialog(loadingText);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        this.loadingText = message;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // checkNotNull throws on null and otherwise returns the same intent, which is then
        // started.
        ArmsUtils.startActivity(Preconditions.checkNotNull(intent));
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showError(String myError) {
        // Errors are shown directly to the user.
        ToastUtils.show(myError);
    }

    @Override
    public void finishRegister() {
        // Reads both fields when this callback runs, not when the button was clicked.
        // launchActivity does not finish this activity, so it stays underneath.
        Intent intent = new Intent(context, RegisterFinishActvity.class);
        intent.putExtra("login_email_account_extra", mEdtEmailAddr.getText().toString());
        intent.putExtra("login_email_password_extra", mEdtPwd.getText().toString());
        launchActivity(intent);
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.btn_register)
    public void onMBtnRegisterClicked() {
        // No check happens here; the raw, untrimmed text of both fields is handed to the
        // presenter.
        mPresenter.checkEmailAndPassword(mEdtEmailAddr.getText().toString(),mEdtPwd.getText().toString());
    }

    @OnClick(R.id.img_btn_login_wechat)
    public void onMImgBtnLoginWechatClicked() {
        // 微信授权登录
        mPresenter.loginWithWechat();
    }

    @OnClick(R.id.img_btn_login_qq)
    public void onMImgBtnLoginQqClicked() {
        // QQ授权登录
        mPresenter.loginWithQq();
    }

    @OnClick(R.id.img_btn_login_sina)
    public void onMImgBtnLoginSinaClicked() {
        // 新浪微博授权登录
        mPresenter.loginWithSina();
    }

    @OnClick(R.id.img_btn_login_fb)
    public void onMImgBtnLoginFbClicked() {
        // face授权登录
        mPresenter.loginWithFacebook();
    }

    @OnClick(R.id.img_btn_login_tw)
    public void onMImgBtnLoginTwClicked() {
        // twitter授权登录
        mPresenter.loginWithTwitter();
    }

    @OnClick(R.id.autoLinkTextView)
    public void onViewClicked() {
        // Finishing after the launch removes the register screen from the back stack, so pressing
        // back from login does not return here.
        launchActivity(new Intent(context, LoginOfAccountActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
