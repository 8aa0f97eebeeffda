/*
 * Requests an authorized QR code for the MAC stored in preferences, shows it in the view, and
 * forwards the returned device id to the connected device over BLE. fetchAuthorizedQrcode stops
 * with a toast when NetworkUtils.b() is false or no MAC is stored. Otherwise it runs the model
 * request with a loading transformer bound to the view and delivers results on the main thread. A
 * successful response that carries data shows the ticket and sends the device id. Any other
 * outcome, including an error after retries, asks the view to refresh the QR code.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.app.utils.PreferenceKeys;
import com.fenrozo.tomato.sport.app.utils.RxTransformers;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.ble.BlePacket;
import com.fenrozo.tomato.sport.ble.PacketFactory;
import com.fenrozo.tomato.sport.mvp.contract.QrcodeContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.AuthorizedQrcodeResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@com.jess.arms.di.scope.ActivityScope
public class WxUploadPresenter extends BasePresenter<QrcodeContract.QrcodeModel, QrcodeContract.QrcodeView> {

    /**
     * Handed to the ErrorHandleSubscriber in fetchAuthorizedQrcode and set to null in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public WxUploadPresenter(QrcodeContract.QrcodeModel model, QrcodeContract.QrcodeView rootView) {
        super(model, rootView);
    }

    /**
     * The request is wrapped in RetryWithDelay(3, 2), so a failing call is retried up to three
     * times, two seconds apart. onError and the view refresh only run after those retries fail.
     */
    public void fetchAuthorizedQrcode() {
        if (!NetworkUtils.b()) {
            ToastUtils.show(R.string.network_error);
            return;
        }

        // Only a null value is rejected below. Any non-null string continues to the request after
        // separator removal and lower-casing.
        String macAddress = SPUtils.getInstance().getString(PreferenceKeys.getSaveMacAddrKey());
        if (macAddress == null) {
            ToastUtils.show(R.string.mac_empty);
            return;
        }

        // The MAC is sent without separators and in lower case
        mModel.getAuthorizedQrcode(macAddress.replaceAll(":", "").toLowerCase())
                .compose(RxTransformers.loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AuthorizedQrcodeResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AuthorizedQrcodeResponse> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<AuthorizedQrcodeResponse> response) {
                        AuthorizedQrcodeResponse authorizedQrcodeResponse = response.getData();
                        // Both checks are needed: a successful flag with null data would otherwise
                        // reach getQrticket and getDeviceid on a null object.
                        if (response.isSuccess() && authorizedQrcodeResponse != null) {
                            // The ticket is shown before the device id is sent, so a failure while
                            // sending leaves the QR code on screen.
                            mRootView.showQrcodeUrl(authorizedQrcodeResponse.getQrticket());
                            saveDeviceId(authorizedQrcodeResponse.getDeviceid());
                        } else {
                            mRootView.refreshQrcode();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors end in the same refresh as an unsuccessful response, so the view
                        // has a single recovery path.
                        mRootView.refreshQrcode();
                    }
                });
    }

    // Sends the device id to the connected device
    private void saveDeviceId(String deviceId) {
        // deviceId must not be null, since getBytes is called on it. Its bytes use the platform
        // default charset and are wrapped by PacketFactory.createDataEleven, and BleManager then
        // sends the packet's serialized bytes.
        BlePacket blePacket = PacketFactory.createDataEleven(deviceId.getBytes());
        BleManager.getInstance().sendData(blePacket.toBytes());
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first. The four injected references are then dropped so the destroyed
        // presenter no longer holds the application or the managers.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
