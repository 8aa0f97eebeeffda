/*
 * Drives the paired band's device screen by sending BLE packets through the BleManager singleton
 * and reacting when one gets no reply. Each command first checks the connection and builds a
 * packet with PacketFactory. Only if sendData accepts the bytes does it show progress and register
 * the packet with sendPacket, so onPacketTimeout can fire for it. Firmware checking spans two
 * calls: checkFirmwareUpdate sends the version query and raises checkingFirmware, and
 * requestUpgradeInfo compares the stored device version with the server's and clears the flag on
 * every path. handLightEntity is read from the store once, at construction, and then holds the
 * last light setting asked for.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBasePresenter;
import com.fenrozo.tomato.sport.app.utils.BleUnbondHelper;
import com.fenrozo.tomato.sport.app.utils.LoadingDialogUtils;
import com.fenrozo.tomato.sport.app.utils.MessageDialogs;
import com.fenrozo.tomato.sport.app.utils.PreferenceKeys;
import com.fenrozo.tomato.sport.app.utils.SportCloudSync;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.ble.BlePacket;
import com.fenrozo.tomato.sport.ble.PacketFactory;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.UpgradeContract;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleDeviceVersionEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHandLightEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UpgradeResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class DevicePresenter extends MySupportBasePresenter<UpgradeContract.UpgradeModel, UpgradeContract.UpgradeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Never null after construction: it falls back to a new entity when nothing is stored.
     */
    private BleHandLightEntity handLightEntity;
    /**
     * Set when the version query is sent; cleared by onFirmwareCheckFailed or finishFirmwareCheck.
     */
    private boolean checkingFirmware;

    @Inject
    public DevicePresenter(UpgradeContract.UpgradeModel model, UpgradeContract.UpgradeView rootView) {
        super(model, rootView);
        // Runs in the constructor, so getHandLightEntity is usable as soon as the presenter is
        // injected.
        loadHandLightEntity();
    }

    private void loadHandLightEntity() {
        handLightEntity = SportDataStore.getHandLight();
        if (handLightEntity == null) {
            handLightEntity = new BleHandLightEntity();
        }
    }

    // Called when a sent packet got no reply in time
    @Override
    public void onPacketTimeout(BlePacket blePacket) {
        // A timed-out packet with flag 49 ends the firmware check as failed, with its own message
        // and no generic timeout toast.
        if (49 == blePacket.flag) {
            onFirmwareCheckFailed();
        } else {
            // For flag 4, the upgrade toggle gets e() before the generic timeout toast, as
            // applyLightSetting does when sending fails.
            if (blePacket.flag == 4) {
                mRootView.getUpgradeToggle().e();
            }
            ToastUtils.show(R.string.handle_time_out);
        }
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void sendDeviceInfoRequest() {
        if (BleManager.getInstance().checkConnected()) {
            // Sent without sendPacket, so no timeout is tracked and no progress is shown for this
            // request.
            BlePacket blePacket = PacketFactory.createHeaderTwo(new byte[]{1});
            BleManager.getInstance().sendData(blePacket.toBytes());
        }
    }

    /**
     * 进入拍照模式
     */
    public void enterCameraMode() {
        if (BleManager.getInstance().checkConnected()) {
            BlePacket blePacket = PacketFactory.createDataFive(new byte[]{1});
            if (BleManager.getInstance().sendData(blePacket.toBytes())) {
                mRootView.showProgress(R.string.openning_camera_mode);
                sendPacket(blePacket);
            }
        }
    }

    public void applyLightSetting(boolean isLighOn) {
        if (BleManager.getInstance().checkConnected()) {
            // The requested value is written to the entity first; its result, 1 for on and 0 for
            // off, becomes the packet's only payload byte.
            getHandLightEntity().setResult(isLighOn ? 1 : 0);
            BlePacket blePacket = PacketFactory.createDataFour(new byte[]{(byte) getHandLightEntity().getResult()});
            if (BleManager.getInstance().sendData(blePacket.toBytes())) {
                mRootView.showProgress(R.string.setting_params);
                sendPacket(blePacket);
            } else {
                // The toggle gets e() on both failure paths, a rejected send and no connection.
                mRootView.getUpgradeToggle().e();
            }
        } else {
            mRootView.getUpgradeToggle().e();
        }
    }

    public void cleanDeviceData() {
        if (BleManager.getInstance().checkConnected()) {
            BlePacket attachData = PacketFactory.createHeaderSix();
            if (BleManager.getInstance().sendData(attachData.toBytes())) {
                mRootView.showProgress(R.string.cleanning_data);
                sendPacket(attachData);
            }
        }
    }

    /**
     * 检查固件更新
     */
    public void checkFirmwareUpdate() {
        // This only starts the check. The server comparison happens in requestUpgradeInfo, which
        // is called separately once the device answers.
        sendFirmwareVersionQuery();
    }

    private void sendFirmwareVersionQuery() {
        if (BleManager.getInstance().checkConnected()) {
            // The flag is raised before the send is attempted.
            checkingFirmware = true;
            BlePacket blePacket = PacketFactory.createCommandFortyNine();
            if (BleManager.getInstance().sendData(blePacket.toBytes())) {
                LoadingDialogUtils.showLoadingWithText(mRootView.getActivity2(), application.getString(R.string.checking_lastst_firmware));
                // Passes TimeConstants.SEC*10, i.e. 10,000 ms, as the time allowed for this
                // packet's reply.
                sendPacket(blePacket, TimeConstants.SEC*10);
            }
        }
    }

    private void onFirmwareCheckFailed(){
        checkingFirmware = false;
        mRootView.dismissProgress();
        ToastUtils.show(application.getString(R.string.check_firmware_failed));
    }

    public void requestUpgradeInfo() {
        // The saved device version is needed for the comparison; without one, the check fails at
        // once, before any network call.
        final BleDeviceVersionEntity deviceVersionEntity = SportDataStore.getDeviceVersion();
        if(deviceVersionEntity == null){
            onFirmwareCheckFailed();
            return;
        }
        if(NetworkUtils.b()){
            SportCloudSync.checkUpgrade(new ErrorHandleSubscriber(SportCloudSync.errorHandler) {
                @Override
                public void onNext(Object baseResponse) {
                    BaseResponse<UpgradeResponse> rankResponse = (BaseResponse) baseResponse;
                    if (!rankResponse.isSuccess()) {
                        onFirmwareCheckFailed();
                        return;
                    }
                    UpgradeResponse upgradeResponse = rankResponse.getData();
                    if(upgradeResponse == null){
                        onFirmwareCheckFailed();
                    }else{
                        int curFirmVersion = deviceVersionEntity.getFirmwareVersionCode();
                        int lastFirmVersion = upgradeResponse.getVersion_code();
                        // Only a strictly higher server version code counts as an update. For
                        // example, device 3 and server 5 shows the upgrade info, while 5 and 5
                        // shows the latest-version toast.
                        if(lastFirmVersion > curFirmVersion){
                            mRootView.showUpgradeInfo(upgradeResponse);
                        }else{
                            ToastUtils.show(application.getString(R.string.is_lastest_version));
                        }
                        // Both outcomes end the check here. Afterwards the stored firmware code is
                        // replaced by the server's version code, so in the example above the store
                        // now holds 5.
                        finishFirmwareCheck();
                        deviceVersionEntity.setFirmwareVersionCode(lastFirmVersion);
                        SportDataStore.saveDeviceVersion(deviceVersionEntity);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    // Transport errors go to the shared error handler through super.onError and
                    // also end the check as failed.
                    onFirmwareCheckFailed();
                }
            });
        }else{
            // When NetworkUtils.b() returns false, the check fails without any request.
            onFirmwareCheckFailed();
        }

    }

    private void finishFirmwareCheck() {
        checkingFirmware = false;
        LoadingDialogUtils.dismissLoading();
    }

    public boolean isCheckingFirmware() {
        return checkingFirmware;
    }

    public void showMessage(String content) {
        MessageDialogs.getInstance().show(mRootView.getActivity2(), content);
    }

    public BleHandLightEntity getHandLightEntity() {
        return handLightEntity;
    }

    public void unbindDevice(){
        // Removes the saved MAC address key before starting the unbond, so that key is gone
        // whether or not the unbond succeeds.
        LoadingDialogUtils.showLoadingWithResId(mRootView.getActivity2(), R.string.unbondding);
        SPUtils.getInstance().remove(PreferenceKeys.getSaveMacAddrKey());
        BleUnbondHelper unbondHelper = BleUnbondHelper.getInstance();
        // Asks the helper to disconnect if unbonding fails.
        unbondHelper.setAutoDisconnectOnFail(true);
        unbondHelper.startUnbond();
    }


}
