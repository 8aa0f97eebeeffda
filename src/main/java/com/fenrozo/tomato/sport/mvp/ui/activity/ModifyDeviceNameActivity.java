/*
 * Lets the user change the device name. The current name from ModifyDeviceNamePresenter is shown
 * as a hint, and the right toolbar button sends the typed name through the presenter. A loading
 * dialog covers the wait until an EventBus event tagged PROTCOL_TYPE_D_SET_NAME confirms the
 * change. The name is then saved, returned to the caller in the result intent, and the screen
 * closes.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.event.SportDataEvent;
import com.fenrozo.tomato.sport.app.utils.LoadingDialogUtils;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.di.DaggerModifyDeviceNameComponent;
import com.fenrozo.tomato.sport.di.module.ModifyDeviceNameModule;
import com.fenrozo.tomato.sport.mvp.contract.ReminderContract;
import com.fenrozo.tomato.sport.mvp.presenter.ModifyDeviceNamePresenter;
import com.fenrozo.tomato.sport.mvp.ui.widget.XEditText;

import org.simple.eventbus.Subscriber;

/**
 * 修改设备名称
 */
public class ModifyDeviceNameActivity extends MySupportBaseActivity<ModifyDeviceNamePresenter> implements ReminderContract.View {

    @BindView(R.id.edt_devicename)
    XEditText mEdtDevicename;
    @BindView(R.id.btn_right)
    Button mBtnRight;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModifyDeviceNameComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .modifyDeviceNameModule(new ModifyDeviceNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_device_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The right toolbar button acts as the send button, so it is made visible.
        mBtnRight.setVisibility(View.VISIBLE);
        setTitle(R.string.modify_device_name);
        // The old name is set as the hint, not the text. An untouched field therefore sends its
        // real empty text rather than the old name.
        mEdtDevicename.setHint(mPresenter.getDeviceName());
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingWithText(context, getString(R.string.setting_device_name));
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
    public void killActivity() {
        finish();
    }

    @Override
    protected void initListener() {
    }

    @OnClick(R.id.btn_right)
    public void onViewClicked() {
        // Sends the typed text. Nothing is saved until the confirmation event arrives.
        mPresenter.sendDeviceName(mEdtDevicename.getText().toString());
    }

    @Subscriber(tag = "PROTCOL_TYPE_D_SET_NAME")
    private void recvResult(SportDataEvent event) {
        // The field is read again here, so the saved and returned name is whatever the field holds
        // now, including edits made while waiting.
        ToastUtils.show(R.string.setting_success);
        hideLoading();
        mPresenter.finishSaving();
        mPresenter.saveDeviceName(mEdtDevicename.getText().toString());
        //回传结果
        Intent intent = new Intent();
        intent.putExtra("name", mEdtDevicename.getText().toString());
        // The result code is 18, not RESULT_OK, so a caller testing for RESULT_OK would not see
        // this result.
        setResult(18, intent);
        killActivity();
    }
}
