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
import com.fenrozo.tomato.sport.di.DaggerModifyEmailComponent;
import com.fenrozo.tomato.sport.di.module.ModifyEmailModule;
import com.fenrozo.tomato.sport.mvp.contract.RegisterOfEmailContract;
import com.fenrozo.tomato.sport.mvp.presenter.ModifyEmailPresenter;
import com.fenrozo.tomato.sport.mvp.ui.widget.XEditText;

/**
 * 修改注册邮箱: registers the account again under another email address, with the password given
 * on the register screen, and hands the new address back to RegisterFinishActvity.
 */
public class ModifyEmailActivity extends MySupportBaseActivity<ModifyEmailPresenter>
        implements RegisterOfEmailContract.View2 {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar mToolbar;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.edt_email_addr)
    XEditText mEdtEmailAddr;

    /**
     * The password typed on the register screen, reused unchanged for the new address. It is null
     * when the extra is absent.
     */
    private String password;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModifyEmailComponent
                .builder()
                .appComponent(appComponent)
                .modifyEmailModule(new ModifyEmailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_email;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        password = getIntent().getStringExtra("login_email_password_extra");
        String email = getIntent().getStringExtra("login_email_account_extra");
        // Prefills the current address with the cursor after its last character. Without the
        // extra, the field starts empty.
        if (email != null) {
            mEdtEmailAddr.setText(email);
            mEdtEmailAddr.setSelection(email.length());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not once, so the blank title, transparent toolbar and return icon
        // are set again whenever the screen comes back.
        mToolbarTitle.setText("");
        mToolbar.setBackgroundColor(Color.TRANSPARENT);
        mImgBack.setImageResource(R.mipmap.login_return_icon);
    }

    @Override
    public void showLoading() {
        showMessageRes(R.string.registering);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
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

    @OnClick(R.id.btn_confirm)
    public void onBtnConfirmClicked() {
        // The address goes as typed, empty or not. No check happens in this class.
        mPresenter.registerEmail(mEdtEmailAddr.getText().toString(), password);
    }

    /**
     * The new address goes back to the register finish screen, which logs in with it.
     */
    @Override
    public void onRegisterSucceeded() {
        Intent data = new Intent();
        // Uses the same key the screen was opened with, so the caller reads the new address the
        // way it passed the old one.
        data.putExtra("login_email_account_extra", mEdtEmailAddr.getText().toString());
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
