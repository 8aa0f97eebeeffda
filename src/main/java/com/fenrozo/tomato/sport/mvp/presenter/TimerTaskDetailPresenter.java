/*
 * Turns the interval, start and end times chosen on the timer detail screen into the view's blood
 * or heart timer entity, encodes it as a BLE packet and writes it to the connected device. After a
 * successful write the packet is handed to sendPacket from MySupportBasePresenter, and
 * onPacketTimeout hides the loading indicator shown at send time. The entity is updated and
 * returned even when nothing is sent because the device is disconnected or the write fails.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.app.base.MySupportBasePresenter;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.ble.BlePacket;
import com.fenrozo.tomato.sport.ble.PacketFactory;
import com.fenrozo.tomato.sport.mvp.contract.BleTimerContract;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleTimerBloodEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleTimerHeartEntity;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TimerTaskDetailPresenter extends MySupportBasePresenter<BleTimerContract.BleTimerModel,
        BleTimerContract.BleTimerView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public TimerTaskDetailPresenter(BleTimerContract.BleTimerModel model, BleTimerContract.BleTimerView rootView) {
        super(model, rootView);
    }

    /**
     * A timeout only hides the loading indicator; no toast is shown and the entity changes are not
     * rolled back.
     */
    @Override
    public void onPacketTimeout(BlePacket packet) {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * Only the minute field of intervalTime is used, so an interval picked as 1:30 gives 30; start
     * 07:05 and end 22:40 give startHours 7, startMins 5, endHours 22, endMins 40, all of which
     * fit in a byte. The object returned by the view is modified in place.
     */
    public BleTimerBloodEntity saveBloodTimerTask(Date intervalTime, Date startTime, Date endTime) {
        BleTimerBloodEntity entity = mRootView.getBloodTimerEntity();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(intervalTime);
        byte interval = (byte) calendar.get(Calendar.MINUTE);

        calendar.setTime(startTime);
        byte startHours = (byte) calendar.get(Calendar.HOUR_OF_DAY);
        byte startMins = (byte) calendar.get(Calendar.MINUTE);


        calendar.setTime(endTime);
        byte endHours = (byte) calendar.get(Calendar.HOUR_OF_DAY);
        byte endMins = (byte) calendar.get(Calendar.MINUTE);

        entity.setInterval(interval);
        entity.setStartHours(startHours);
        entity.setStartMins(startMins);

        entity.setEndHours(endHours);
        entity.setEndMins(endMins);

        // Blood settings use createDataNine, while the heart variant uses createDataEight.
        BlePacket packet = PacketFactory.createDataNine(entity.getBytes());
        sendCommand(packet);
        return entity;
    }

    /**
     * 保存心率配置
     */
    public BleTimerHeartEntity saveHeartTimerTask(Date intervalTime, Date startTime, Date endTime) {
        // Mirrors saveBloodTimerTask field for field; only the entity type and the packet builder
        // differ.
        BleTimerHeartEntity entity = mRootView.getHeartTimerEntity();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(intervalTime);
        byte interval = (byte) calendar.get(Calendar.MINUTE);

        calendar.setTime(startTime);
        byte startHours = (byte) calendar.get(Calendar.HOUR_OF_DAY);
        byte startMins = (byte) calendar.get(Calendar.MINUTE);


        calendar.setTime(endTime);
        byte endHours = (byte) calendar.get(Calendar.HOUR_OF_DAY);
        byte endMins = (byte) calendar.get(Calendar.MINUTE);

        entity.setInterval(interval);
        entity.setStartHours(startHours);
        entity.setStartMins(startMins);

        entity.setEndHours(endHours);
        entity.setEndMins(endMins);

        BlePacket packet = PacketFactory.createDataEight(entity.getBytes());
        sendCommand(packet);
        return entity;
    }

    /**
     * The loading indicator is shown and the packet tracked only after a connected, successful
     * write, so a later timeout has something to hide; a disconnected device or failed write
     * returns silently.
     */
    private void sendCommand(BlePacket packet) {
        boolean isConnected = BleManager.getInstance().checkConnected();
        if (isConnected) {
            boolean success = BleManager.getInstance().sendData(packet.toBytes());
            if (success) {
                mRootView.showLoading();
                sendPacket(packet);
            }
        }
    }



}
