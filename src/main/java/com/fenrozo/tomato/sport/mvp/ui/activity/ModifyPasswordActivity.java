package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.utils.LoadingDialogUtils;
import com.fenrozo.tomato.sport.di.DaggerModifyPasswordComponent;
import com.fenrozo.tomato.sport.di.module.ModifyPasswordModule;
import com.fenrozo.tomato.sport.mvp.contract.ModifyPasswordContract;
import com.fenrozo.tomato.sport.mvp.presenter.ModifyPasswordPresenter;

/**
 * 修改密码: the logged-in email user gives the old and the new password; the screen closes once the
 * server has taken the new one.
 */
public class ModifyPasswordActivity extends MySupportBaseActivity<ModifyPasswordPresenter> implements ModifyPasswordContract.View {

    /**
     * Found in initData once the layout from getLayoutId is in place; null before that.
     */
    private EditText mEdtOldPassword;
    private EditText mEdtNewPassword;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModifyPasswordComponent
                .builder()
                .appComponent(appComponent)
                .modifyPasswordModule(new ModifyPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.modify_passwd);
        // Back leaves without sending anything.
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        mEdtOldPassword = (EditText) findViewById(R.id.edt_old_password);
        mEdtNewPassword = (EditText) findViewById(R.id.edt_new_password);
        // Both passwords go as typed, with no check here. An empty field sends the empty string.
        findViewById(R.id.btn_confirm).setOnClickListener(v ->
                mPresenter.modifyPassword(mEdtOldPassword.getText().toString(), mEdtNewPassword.getText().toString()));
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingWithText(this, getString(R.string.modify_passwd));
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoading();
    }

    /**
     * Apart from back and killMyself, this is the only place in the class that closes the screen.
     */
    @Override
    public void onPasswordModified() {
        finish();
    }

    @Override
    public void killMyself() {
        finish();
    }
}
