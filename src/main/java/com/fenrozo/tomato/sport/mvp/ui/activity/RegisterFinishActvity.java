/*
 * Shows the screen after email registration. It reads the email and password passed in by the
 * previous screen and displays a sent-mail message with the email part emphasised. The user can
 * then log in with those credentials through the presenter, or change the address in
 * ModifyEmailActivity. The same two extra keys are used to read the input, to send data to
 * ModifyEmailActivity and to read its result. An email returned from there replaces accountEmail
 * and refreshes the message.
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

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.di.component.DaggerRegisterFinishActivityComponent;
import com.fenrozo.tomato.sport.di.module.RegisterFinishModule;
import com.fenrozo.tomato.sport.mvp.contract.ActiveEmailContract;
import com.fenrozo.tomato.sport.mvp.presenter.RegisterFinishPresenter;

/**
 * 注册完成
 */

public class RegisterFinishActvity extends MySupportBaseActivity<RegisterFinishPresenter>
        implements ActiveEmailContract.ActiveEmailView {

    @BindView(R.id.tv_email_register_finish)
    TextView mTvEmailRegisterFinish;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar mToolbar;
    private String accountEmail;          //用户输入邮箱账号
    /**
     * Only passed on: to the login call, and unchanged to ModifyEmailActivity.
     */
    private String password;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component with the activity as the view handed to the module, then
        // injects mPresenter. mPresenter cannot be used until this has run.
        DaggerRegisterFinishActivityComponent
                .builder()
                .init(appComponent)
                .module(new RegisterFinishModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register_finish;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //从上一个页面得到的账号和密码
        accountEmail = getIntent().getStringExtra("login_email_account_extra");
        password = getIntent().getStringExtra("login_email_password_extra");

        RegisterFinishPresenter.highlightEmailPart(
                context,
                mTvEmailRegisterFinish,
                getString(R.string.send_email_success, accountEmail),
                accountEmail.length()  /* 邮箱地址的长度 */);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume: the toolbar shows no title, has a transparent background and uses
        // this screen's back icon.
        mToolbarTitle.setText("");
        mToolbar.setBackgroundColor(Color.TRANSPARENT);
        mImgBack.setImageResource(R.mipmap.login_return_icon);
    }

    @Override
    public void showLoading() {
        showMessageRes(R.string.logining);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    public void showError(@NonNull String message) {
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

    @OnClick(R.id.btn_start)
    public void onMBtnStartClicked() {
        // Logs in with the credentials as they are now. An email changed in ModifyEmailActivity is
        // used, together with the password received at start.
        mPresenter.loginWithEmail(accountEmail, password);
    }

    @OnClick(R.id.btn_modify_email)
    public void onMBtnModifyEmailClicked() {
        Intent intent = new Intent(context, ModifyEmailActivity.class);
        intent.putExtra("login_email_account_extra", accountEmail);
        intent.putExtra("login_email_password_extra", password);
        // Request code 1 is the value onActivityResult matches to pick up the changed email.
        startActivityForResult(intent, 1);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // If the returned Intent is null, the current email and message stay as they are.
                // The password is never read back.
                if (data != null) {
                    accountEmail = data.getStringExtra("login_email_account_extra");
                    RegisterFinishPresenter.highlightEmailPart(context, mTvEmailRegisterFinish, getString(R.string.send_email_success, accountEmail), accountEmail.length()  /* 邮箱地址的长度 */);
                }
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
