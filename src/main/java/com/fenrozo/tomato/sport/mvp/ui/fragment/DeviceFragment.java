/*
 * Shows the connected band's state: connection status, battery, name, firmware version and
 * screen-light toggle. Taps go to the DevicePresenter or to other screens. initView fills the
 * views from SportDataStore and BleManager. After that, tagged EventBus subscribers refresh them
 * as protocol responses arrive. Presenter requests for camera mode, light setting, factory reset
 * and firmware checks are answered by later events, whose handlers stop the presenter timer and
 * dismiss the loading dialog. Request codes 18 and 19 route onActivityResult back from the rename
 * and OTA screens.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.app.device.OtaUpgrader;
import com.fenrozo.tomato.sport.app.base.MySupportBaseFragment;
import com.fenrozo.tomato.sport.app.event.BleStatusEvent;
import com.fenrozo.tomato.sport.app.event.ConnectedEvent;
import com.fenrozo.tomato.sport.app.event.DataLoadFinishEvent;
import com.fenrozo.tomato.sport.app.event.ReadyEvent;
import com.fenrozo.tomato.sport.app.event.SportDataEvent;
import com.fenrozo.tomato.sport.app.event.ota.OTAUpGradeStatusEvent;
import com.fenrozo.tomato.sport.app.utils.LoadingDialogUtils;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.di.DaggerDeviceComponent;
import com.fenrozo.tomato.sport.di.module.DeviceModule;
import com.fenrozo.tomato.sport.mvp.contract.UpgradeContract;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleBatteryEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleDeviceVersionEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleNameEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UpgradeResponse;
import com.fenrozo.tomato.sport.mvp.presenter.DevicePresenter;
import com.fenrozo.tomato.sport.mvp.ui.activity.BleScanActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.CameraActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.MessageNotifyActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.ModifyDeviceNameActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.OTAUpgradeActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.TimerTaskActivity;
import com.fenrozo.tomato.sport.mvp.ui.widget.BatteryView;
import com.fenrozo.tomato.sport.mvp.ui.widget.sweetalert.SweetAlertDialog;
import com.fenrozo.tomato.sport.mvp.ui.widget.toggle.togglebutton.ToggleButton;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Implements UpgradeContract.UpgradeView, so the presenter can drive the loading dialog, toasts,
 * activity launches and the upgrade prompt through this fragment.
 */
public class DeviceFragment extends MySupportBaseFragment<DevicePresenter> implements UpgradeContract.UpgradeView {

    @BindView(R.id.img_logo)
    ImageView mImgLogo;
    @BindView(R.id.tv_device_name)
    TextView mTvDeviceName;
    @BindView(R.id.tv_connect_status)
    TextView mTvConnectStatus;
    @BindView(R.id.tg_light)
    ToggleButton mTgLight;
    @BindView(R.id.batterView)
    BatteryView mBatterView;
    @BindView(R.id.btn_connect_new_device)
    Button mBtnConnectNewDevice;
    @BindView(R.id.tv_firmware_version_code)
    TextView mTvFirmwareVersionCode;
    @BindView(R.id.tv_new)
    TextView mTvNew;

    public static DeviceFragment newInstance() {
        return new DeviceFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a DeviceModule that holds this view, then injects
        // fields such as appManager. That field must be set before an OTA status event reaches
        // onRecvOTAUpgradeEvent.
        DaggerDeviceComponent.builder()
                .initialize(appComponent)
                .module(new DeviceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device, container, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both refreshes read cached state from BleManager and SportDataStore, so the screen is
        // filled without waiting for the device. The same updateDeviceInfo runs again on
        // DATA_LOAD_FINISH.
        updateConnectStatus();
        updateDeviceInfo();
    }

    /**
     * 更新设备信息，一般在蓝牙数据加载完之后调用
     */
    private void updateDeviceInfo() {
        BleBatteryEntity batteryEntity = SportDataStore.getBattery();
        // With no cached battery entity, the gauge shows 0.
        mBatterView.setPower(batteryEntity == null ? 0 : batteryEntity.getBatteryPercent());
        BleNameEntity nameEntity = SportDataStore.getName();
        // With no stored name, the default device name string is shown.
        mTvDeviceName.setText(nameEntity == null ? getString(R.string.default_device_name) : nameEntity.getMDeviceName());
        updateFirmwareVersion();
        updateLightToggle();
    }

    /**
     * 手环版本信息
     */
    private void updateFirmwareVersion() {
        BleDeviceVersionEntity versionEntity = SportDataStore.getDeviceVersion();
        // With no cached version, the version text and the new badge keep whatever they showed
        // before.
        if(versionEntity != null){
            mTvFirmwareVersionCode.setText(versionEntity.getFirmwareVersionName());
            // INVISIBLE rather than GONE, so the badge keeps its space in the layout.
            mTvNew.setVisibility(versionEntity.isNewVersion() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 手环亮屏状态
     */
    private void updateLightToggle() {
        // Only a result of exactly 1 turns the toggle on; any other value turns it off.
        if (mPresenter.getHandLightEntity().getResult() == 1) {
            mTgLight.setToggleOn();
        } else {
            mTgLight.setToggleOff();
        }
    }

    /**
     * 连接状态显示
     */
    private void updateConnectStatus() {
        // When connected, the button shows the disconnect text, which matches onEnterScan opening
        // the unbind dialog in that state. When not connected, the gauge is drawn offline.
        if (BleManager.getInstance().isConnected()) {
            mTvConnectStatus.setText(R.string.connected);
            mBtnConnectNewDevice.setText(R.string.disconnected);
            mBatterView.setOffLine(false);
        } else {
            mTvConnectStatus.setText(R.string.device_no_connect);
            mBtnConnectNewDevice.setText(R.string.link_new_device);
            mBatterView.setOffLine(true);
        }
    }

    @Override
    public void onSuccess(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showProgress(int resId) {
        // Uses the base class's activity field as the dialog's context.
        LoadingDialogUtils.showLoadingWithResId(activity, resId);
    }

    @Override
    public FragmentActivity getActivity2() {
        return getActivity();
    }

    @Override
    public void showUpgradeInfo(UpgradeResponse response) {
        // The dialog shows the response content. One listener dismisses the dialog and hands the
        // response's download URL to the presenter's showMessage; the other listener only
        // dismisses.
        SweetAlertDialog mSweetAlertDialog = new SweetAlertDialog(activity);
        mSweetAlertDialog.a(getString(R.string.find_new_firmware));
        mSweetAlertDialog.b(response.getContent());
        mSweetAlertDialog.d(getString(R.string.upgrade));
        mSweetAlertDialog.c(getString(R.string.not_upgrade));
        mSweetAlertDialog.b(alert -> {
            alert.dismiss();
            mPresenter.showMessage(response.getApp_down_url());
        });
        mSweetAlertDialog.a(alert -> alert.dismiss());
        mSweetAlertDialog.show();
    }

    @Override
    public ToggleButton getUpgradeToggle() {
        // Returns the screen-light toggle, the same ToggleButton that initData wires to
        // applyLightSetting.
        return mTgLight;
    }

    @Override
    public void dismissProgress() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void showToast(@NonNull String message) {
        // Throws on a null message before it is passed on.
        Preconditions.checkNotNull(message);
        com.jess.arms.b.a_2.a(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.b.a_2.a(intent);
    }

    @Override
    public void onFinish() {

    }

    @OnClick(R.id.rl_modify_device_name)
    public void onMRlModifyDeviceNameClicked() {
        // Started for a result, so the new name comes back in onActivityResult under
        // modifyNameRequestCode (18).
        startActivityForResult(
                new Intent(activity, ModifyDeviceNameActivity.class), modifyNameRequestCode);
    }

    @OnClick(R.id.rl_message_notify)
    public void onMRlMessageNotifyClicked() {
        launchActivity(new Intent(activity, MessageNotifyActivity.class));
    }

    @OnClick(R.id.rl_smart_alarm)
    public void onMRlSmartAlarmClicked() {
        launchActivity(new Intent(activity, TimerTaskActivity.class));
    }

    @Override
    protected void initData() {
        // Every toggle change sends its new state to the presenter. The device's acknowledgement
        // arrives on PROTCOL_TYPE_D_SET_HAND_LIGHT, where the entity is saved.
        mTgLight.setOnToggleChanged(on -> {
            mPresenter.applyLightSetting(on);
        });
    }

    @OnClick(R.id.tv_find_device)
    public void onMTvFindDeviceClicked() {
        mPresenter.sendDeviceInfoRequest();
    }

    @OnClick(R.id.tv_shark_take_pic)
    public void onMTvSharkTakePicClicked() {
        mPresenter.enterCameraMode();
        // Set after the camera-mode request, so the shake-camera response opens CameraActivity
        // only for a tap made on this screen. The response handler clears the flag.
        sharkTakePicPending = true;
    }

    @OnClick(R.id.tv_clean_cache)
    public void onMTvCleanCacheClicked() {
        // Asks for confirmation before cleanDeviceData. The reset response is handled in
        // onResponseOfCleanData.
        SweetAlertDialog mSweetAlertDialog = new SweetAlertDialog(activity);
        mSweetAlertDialog.a(getString(R.string.prompt));
        mSweetAlertDialog.b(getString(R.string.rescover_to_factor_settings));
        mSweetAlertDialog.a(alert -> alert.dismiss());
        mSweetAlertDialog.b(alert -> {
            alert.dismiss();
            mPresenter.cleanDeviceData();
        });
        mSweetAlertDialog.show();
    }


    @OnClick({R.id.tv_connect_status, R.id.tv_device_name, R.id.btn_connect_new_device, R.id.img_logo})
    public void onEnterScan() {
        // Four views share this handler. When disconnected it opens the scan screen; when
        // connected it offers to unbind instead.
        if (!BleManager.getInstance().isConnected()) {
            com.blankj.utilcode.util.a_2.a(BleScanActivity.class);
        } else {
            showDisconnectDialog();
        }
    }

    /**
     * 显示解绑设备对话框
     */
    private void showDisconnectDialog() {
        // Only one listener is set: it dismisses the dialog and unbinds. The progress shown during
        // unbinding is dismissed by onUnBondDeviceEvent.
        SweetAlertDialog mSweetAlertDialog = new SweetAlertDialog(activity);
        mSweetAlertDialog.a(getString(R.string.prompt));
        mSweetAlertDialog.b(getString(R.string.disconnect_device_conent));
        mSweetAlertDialog.c(getString(R.string.miss_operate));
        mSweetAlertDialog.d(getString(R.string.disconnect));
        mSweetAlertDialog.b(alert -> {
            alert.dismiss();
            mPresenter.unbindDevice();
        });
        mSweetAlertDialog.show();
    }

    @OnClick(R.id.rl_ota_upgrade)
    public void onViewClicked() {
        // If an upgrade is already running, this goes straight to the OTA screen. Otherwise it
        // starts a check whose version response is handled in onResponseQuerySoftVersion.
        if (OtaUpgrader.isUpgrading()) {
            startOtaUpgradeActivity();
        } else {
            mPresenter.checkFirmwareUpdate();
        }
        // The new badge is hidden on any tap, whichever branch ran.
        if (mTvNew.getVisibility() == View.VISIBLE) {
            mTvNew.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The two codes must differ so that onActivityResult can tell which screen returned.
     */
    private final int modifyNameRequestCode = 18;
    private final int otaRequestCode = 19;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == modifyNameRequestCode) {
            if (data != null) {
                // When no intent comes back, the name is left as is. A missing "name" extra gives
                // null, which clears the text.
                mTvDeviceName.setText(data.getStringExtra("name"));
            }
        } else if (requestCode == otaRequestCode) {
            // Result dialogs appear only once no upgrade is still running. A resultCode of 1 shows
            // success; any other value shows the failure dialog.
            if (!OtaUpgrader.isUpgrading())
                if (resultCode == 1) {
                    showOtaSuccessDialog();
                } else {
                    showOtaFailedDialog();
                }
        }
    }

    private void showOtaFailedDialog() {
        // 1: error style dialog
        SweetAlertDialog mSweetAlertDialog = new SweetAlertDialog(activity, 1);
        mSweetAlertDialog.b(getString(R.string.ota_upgrade_failed_content));
        mSweetAlertDialog.e(getString(R.string.known));
        mSweetAlertDialog.show();
    }

    /**
     * 显示ota升级成功对话框
     */
    private void showOtaSuccessDialog() {
        // 2: success style dialog
        SweetAlertDialog mSweetAlertDialog = new SweetAlertDialog(activity, 2);
        mSweetAlertDialog.b(getString(R.string.ota_upgrade_success));
        mSweetAlertDialog.e(getString(R.string.known));
        mSweetAlertDialog.show();
    }

    /**
     * 蓝牙连接状态监听
     */
    @Override
    protected void handleBleStatus(BleStatusEvent state) {
        // The base handling runs first. Then the status text, the button label and the gauge's
        // offline flag are refreshed.
        super.handleBleStatus(state);
        updateConnectStatus();
    }

    /*****************************数据监听******************************/

    /**
     * 电池电量
     */
    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_BATTERY")
    private void onResponseOfBatteryEvent(SportDataEvent event) {
        // Values are read from SportDataStore, not from the event. If nothing is stored, the gauge
        // is left unchanged. A state of 1 marks the battery as charging.
        BleBatteryEntity batteryEntity = SportDataStore.getBattery();
        if (batteryEntity != null) {
            mBatterView.setPower(batteryEntity.getBatteryPercent());
            mBatterView.setCharging(batteryEntity.getState() == 1 ? true : false);
        }
    }

    /**
     * 是否等待摇一摇拍照的响应
     */
    private boolean sharkTakePicPending = false;

    @Subscriber(tag = "PROTCOL_TYPE_D_SET_SHAKE_CAMERA")
    private void onResponseOfShakeCameraEvent(SportDataEvent event) {
        // The response is ignored unless a shake-photo tap on this screen is waiting for it.
        if (sharkTakePicPending) {
            mPresenter.stopTimer();
            dismissProgress();
            startCameraActivity();
            sharkTakePicPending = false;
        }
    }

    /**
     * 清除缓存
     */
    @Subscriber(tag = "PROTCOL_TYPE_C_DEVICE_RESTART")
    private void onResponseOfCleanData(SportDataEvent event) {
        // Stops the presenter's timer and dismisses the loading dialog shown for the reset
        // request, then confirms with a toast.
        mPresenter.stopTimer();
        dismissProgress();
        ToastUtils.show(R.string.rescover_success);
    }

    /**
     * 亮屏幕
     */
    @Subscriber(tag = "PROTCOL_TYPE_D_SET_HAND_LIGHT")
    private void onResponseOfHandLight(SportDataEvent event) {
        mPresenter.stopTimer();
        dismissProgress();
        // Once the device acknowledges, persists the presenter's current hand-light entity, the
        // value the toggle last sent.
        SportDataStore.saveHandLight(mPresenter.getHandLightEntity());
    }

    /**
     * 设备名称
     */
    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_NAME")
    private void onResponseOfDeviceNameEvent(SportDataEvent event) {
        // The name is decoded from the raw payload bytes with the platform default charset, which
        // is UTF-8 on Android.
        mTvDeviceName.setText(new String(event.getData().payload));
    }

    /**
     * 设备软件版本
     */
    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_VERSION")
    private void onResponseQuerySoftVersion(SportDataEvent event) {
        // The firmware check continues only if the presenter started one: its timer is stopped and
        // upgrade info is requested. The version text is refreshed in both cases.
        if (mPresenter.isCheckingFirmware()) {
            mPresenter.stopTimer();
            mPresenter.requestUpgradeInfo();
        }
        updateFirmwareVersion();
    }

    @Inject
    AppManager appManager;

    /**
     * OTA升级状态变化事件
     */
    @Subscriber(tag = "OTA_UPGRADE_STATUS_EVENT")
    private void onRecvOTAUpgradeEvent(OTAUpGradeStatusEvent event) {
        OTAUpGradeStatusEvent.UpgradeStatus status = event.getStatus();
        // otaAc records whether the activity returned by the app manager is an OTAUpgradeActivity.
        // When it is, this fragment neither reopens that screen nor shows result dialogs.
        boolean otaAc = appManager.d() instanceof OTAUpgradeActivity;
        if (status == OTAUpGradeStatusEvent.UpgradeStatus.START) {
            if (!otaAc) {
                startOtaUpgradeActivity();
            }
            // START and FAILED dismiss the loading dialog; FINISH does not. Any other status is
            // ignored.
            LoadingDialogUtils.dismissLoading();
        } else if (status == OTAUpGradeStatusEvent.UpgradeStatus.FINISH) {
            if (!otaAc) {
                showOtaSuccessDialog();
            }
        } else if (status == OTAUpGradeStatusEvent.UpgradeStatus.FAILED) {
            if (!otaAc) {
                showOtaFailedDialog();
            }
            LoadingDialogUtils.dismissLoading();
        }
    }

    /**
     * 蓝牙数据加载完成
     */
    @Subscriber(tag = "DATA_LOAD_FINISH")
    private void bleDataLoadFinishEvent(DataLoadFinishEvent event) {
        updateDeviceInfo();
    }

    /**
     * 亮屏设置变化
     */
    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_HAND_LIGHT")
    private void handLightScreenEvent(SportDataEvent event) {
        updateLightToggle();
    }

    /**
     * 电池充电状态
     */
    @Subscriber(tag = "PROTCOL_TYPE_A_RESULT_BATTERY_STATE")
    private void chargeStateEvent(SportDataEvent event) {
        byte[] data = event.getData().payload;
        // Needs at least two bytes: byte 0 is the power level and byte 1 is the charge flag, where
        // 1 means charging. For example, {80, 1} shows 80 and charging, while a shorter payload is
        // ignored.
        if (data != null && data.length > 1) {
            mBatterView.setPower(data[0]);
            mBatterView.setCharging(data[1] == 1 ? true : false);
        }
    }

    /**
     * 解绑
     */
    @Subscriber(tag = "UNBOND_DEVICE_EVENT")
    private void onUnBondDeviceEvent(ReadyEvent event) {
        // Only dismisses the progress shown while unbinding; the views are not refreshed here.
        dismissProgress();
    }

    /**
     * 新固件版本事件
     */
    @Subscriber(tag = "NEW_FIREWARE_VERSION_EVENT")
    private void onNewFirewareEvent(ConnectedEvent event) {
        updateFirmwareVersion();
    }

    private void startOtaUpgradeActivity() {
        // The OTA screen's result returns under otaRequestCode (19) and decides which result
        // dialog appears.
        startActivityForResult(new Intent(activity, OTAUpgradeActivity.class),
                otaRequestCode);
    }

    private void startCameraActivity() {
        launchActivity(new Intent(activity, CameraActivity.class));
    }
}
