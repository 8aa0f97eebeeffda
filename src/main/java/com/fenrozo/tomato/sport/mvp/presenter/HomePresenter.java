/*
 * Handles background work for the home screen. loadWeather fetches weather for the last stored GPS
 * position, saves a successful result, and forwards a weather packet to the device when one is
 * connected. startSportIfAllowed starts a sync of either step history or blood-pressure and
 * heart-rate history; it sends only while connected and not already loading, and shows loading
 * only after a successful send. getSportPageState reads the current position of the pager's first
 * fragment.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;
import android.support.v4.view.ViewPager;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.app.device.BleSyncManager;
import com.fenrozo.tomato.sport.app.utils.LocationHelper;
import com.fenrozo.tomato.sport.app.utils.WeatherUtils;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.ble.BlePacket;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.WeatherContract;
import com.fenrozo.tomato.sport.mvp.model.Gps;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.WeatherResponse;
import com.fenrozo.tomato.sport.mvp.ui.fragment.SportFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class HomePresenter extends BasePresenter<WeatherContract.WeatherModel, WeatherContract.WeatherView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Gson mGson;

    @Inject
    public HomePresenter(WeatherContract.WeatherModel model, WeatherContract.WeatherView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void clearCache() {
        LocationHelper.getInstance().startLocation();
    }

    public void loadWeather() {
        // Nothing is requested unless NetworkUtils.b() holds and a GPS position has been stored.
        Gps gps = SportDataStore.getGps();
        // Longitude is passed before latitude; the request subscribes on the io scheduler, because
        // the first subscribeOn in an RxJava chain takes effect, and results are delivered on the
        // main thread.
        if (NetworkUtils.b() && gps != null) {
            ((WeatherContract.WeatherModel) mModel)
                    .getWeather(gps.getLongitude(), gps.getLatitude())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherResponse>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<WeatherResponse> response) {
                            // A failed response, or a successful one without data, is ignored:
                            // nothing is saved or sent.
                            if (response.isSuccess()) {
                                WeatherResponse weatherResponse = response.getData();
                                if (weatherResponse != null) {
                                    // The weather is saved before the connection check, so the
                                    // store is updated even when no device is connected.
                                    SportDataStore.saveWeather(weatherResponse);
                                    // 发送天气数据到设备
                                    if (BleManager.getInstance().isConnected()) {
                                        BlePacket packet = WeatherUtils.buildWeatherPacket();
                                        // A null packet is skipped, and the result of sendData is
                                        // not used.
                                        if (packet != null) {
                                            BleManager.getInstance().sendData(packet.toBytes());
                                        }
                                    }
                                }
                            }

                        }
                    });
        }
    }

    /**
     * 同步运动数据
     *
     * @param sport 是否计步数据
     */
    public void startSportIfAllowed(boolean sport) {
        // Without a connection, the call does nothing.
        boolean isConnected = BleManager.getInstance().checkConnected();
        if (isConnected) {
            boolean show = mRootView.isLoading();
            // While the view is loading, a new request is refused with a toast, so two syncs are
            // not started at once.
            if (show) {
                ToastUtils.show(mApplication.getString(R.string.refreshing));
                return;
            }

            boolean sucess = false;
            // true requests step history; false requests blood-pressure and heart-rate history.
            if (sport) { // 步数
                sucess = BleManager.getInstance().sendData(BleSyncManager.getInstance().buildHistoryStepsPacket());
            } else { // 血压、心率
                sucess = BleManager.getInstance().sendData(BleSyncManager.getInstance().buildHistoryBloodPacket());
            }

            // The loading state is shown only when sendData reports success.
            if (sucess) {
                mRootView.showLoading();
            }
        }
    }

    public int getSportPageState(ViewPager viewPager) {
        // The adapter must be an AdapterViewPager and its item 0 a SportFragment, otherwise the
        // casts throw ClassCastException.
        AdapterViewPager adapter = (AdapterViewPager) viewPager.getAdapter();
        SportFragment fragment = (SportFragment) adapter.getItem(0);
        return fragment.getCurrentPosition();
    }
}
