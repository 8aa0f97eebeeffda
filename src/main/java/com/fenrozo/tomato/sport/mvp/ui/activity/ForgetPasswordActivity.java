/*
 * Lets the user ask for a password-reset email. The address is taken from the stored query data
 * when present, which locks the field. Otherwise it comes from the "acount" intent extra if that
 * value passes the utility check. On success the send button is disabled for a countdown whose
 * tick and finish listeners rewrite its label. A logged-in user is also logged out.
 * fromSavedAccount, set while prefilling, later decides whether the back press goes to the account
 * login screen instead of the normal back behaviour.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.utils.CountDownTimerHelper;
import com.fenrozo.tomato.sport.app.utils.SportCloudSync;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.di.DaggerForgetPasswordComponent;
import com.fenrozo.tomato.sport.di.module.ForgetPasswordModule;
import com.fenrozo.tomato.sport.mvp.contract.PasswordResetContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.presenter.ForgetPasswordPresenter;
import com.fenrozo.tomato.sport.mvp.ui.widget.XEditText;

import javax.inject.Inject;

public class ForgetPasswordActivity extends MySupportBaseActivity<ForgetPasswordPresenter> implements PasswordResetContract.PasswordResetView {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar mToolbar;
    @BindView(R.id.edt_email_addr)
    XEditText mEdtEmailAddr;
    @BindView(R.id.btn_send_pwd)
    Button mBtnSendPwd;
    @BindView(R.id.tv_already_send_psd)
    TextView mTvAlreadySendPsd;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @Inject
    AppManager appManager;
    CountDownTimerHelper countDownTimer;
    /**
     * True only when the address came from stored query data; stays false for the intent extra or
     * no prefill.
     */
    boolean fromSavedAccount;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForgetPasswordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .forgetPasswordModule(new ForgetPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mToolbar.setBackgroundColor(Color.TRANSPARENT);
        QueryDataReponse userInfo = SportDataStore.getQueryData();
        String acount = getIntent().getStringExtra("acount");
        // Stored data takes priority over the intent extra; the field is then read-only with its
        // clear action disabled.
        if (userInfo != null) {
            mEdtEmailAddr.setText(userInfo.getEmail());
            mEdtEmailAddr.setEnabled(false);
            mEdtEmailAddr.setDisableClear(true);
            fromSavedAccount = true;
        } else if (acount != null && com.blankj.utilcode.util.v.f(acount)) {
            mEdtEmailAddr.setText(acount);
            // Places the cursor after the prefilled text.
            mEdtEmailAddr.setSelection(acount.length());
            fromSavedAccount = false;
        }
        countDownTimer = CountDownTimerHelper.create();
        // Tick labels use integer division, e.g. 9,980 ms shows as 9. The 50 ms beyond ten seconds
        // leaves room for values read just after start to still show 10.
        countDownTimer.setMillisInFuture(10050);
        countDownTimer.setCountDownInterval(1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume so the toolbar keeps an empty title, this back icon and a
        // transparent background.
        mToolbarTitle.setText("");
        mImgBack.setImageResource(R.mipmap.login_return_icon);
        mToolbar.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void showLoading() {
        showLoadingDialog(getString(R.string.sending_email));
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.b.a_2.a(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.b.a_2.a(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(R.id.btn_send_pwd)
    public void onBtnSendPwdClicked() {
        // Sends whatever text the field holds; any checking is left to the presenter.
        mPresenter.sendResetEmail(mEdtEmailAddr.getText().toString());
    }

    @Override
    public void showResetSuccess() {
        mBtnSendPwd.setEnabled(false);
        mTvAlreadySendPsd.setVisibility(View.VISIBLE);
        mBtnSendPwd.setAlpha(0.8f);
        mEdtEmailAddr.setTextColor(getResources().getColor(R.color.gray));
        // The timer's finish listener re-enables the button, so it stays disabled until the
        // countdown ends.
        countDownTimer.start();
        // The reset also ends the current session when one exists.
        if (SportDataStore.isLoggedIn()) {
            SportCloudSync.logOut(false);
        }
    }

    @Override
    protected void initData() {
        // Needs countDownTimer to exist already, since only initData(Bundle) creates it.
        countDownTimer.setFinishListener(() -> {
            mBtnSendPwd.setEnabled(true);
            mBtnSendPwd.setAlpha(1f);
            mBtnSendPwd.setText(R.string.resend_email);
        });
        countDownTimer.setTickListener(millisUntilFinished -> {
            // Label reads the sent text followed by the whole seconds left in parentheses.
            String text = getString(R.string.email_already_send) + "(" + (millisUntilFinished / 1000) + ")";
            mBtnSendPwd.setText(text);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops tick and finish callbacks from touching views after the activity is
        // gone.
        countDownTimer.cancel();
    }

    @Override
    public void onBackPressed() {
        // Applies only when the address came from stored data and no user is logged in. It calls
        // the app manager's g() and then opens LoginOfAccountActivity instead of returning
        // normally.
        if (fromSavedAccount && !SportDataStore.isLoggedIn()) {
            appManager.g();
            com.blankj.utilcode.util.a_2.a(LoginOfAccountActivity.class);
        } else {
            super.onBackPressed();
        }
    }
}
