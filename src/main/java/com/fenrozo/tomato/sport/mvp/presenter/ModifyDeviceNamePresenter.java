/*
 * Reads, stores and sends the band's device name. getDeviceName and saveDeviceName work on a
 * BleNameEntity in SportDataStore. sendDeviceName encodes the name into a packet for a connected
 * band and hands it to sendPacket, and then finishSaving or onPacketTimeout ends the wait.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBasePresenter;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.ble.BlePacket;
import com.fenrozo.tomato.sport.ble.PacketFactory;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.ReminderContract;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleNameEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ModifyDeviceNamePresenter extends MySupportBasePresenter<ReminderContract.Presenter, ReminderContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ModifyDeviceNamePresenter(ReminderContract.Presenter model, ReminderContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onPacketTimeout(BlePacket packet) {
        // On timeout, d_3.c() runs before the timeout toast.
        d_3.c();
        ToastUtils.show(R.string.handle_time_out);
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Returns an empty string when no BleNameEntity is stored.
     */
    public String getDeviceName() {
        String name = "";
        BleNameEntity entity = SportDataStore.getName();
        if (entity != null) {
            name = entity.getMDeviceName();
        }
        return name;
    }

    /**
     * The band confirmed the name: its timeout no longer runs.
     */
    public void finishSaving() {
        stopTimer();
    }

    /**
     * Storing is separate from sending; nothing in this class calls both.
     */
    public void saveDeviceName(String name) {
        BleNameEntity bleNameEntity = new BleNameEntity();
        bleNameEntity.setMDeviceName(name);
        SportDataStore.saveName(bleNameEntity);
    }

    /**
     * A null name or a disconnected band returns without any message, and a false result from
     * sendData also shows nothing.
     */
    public void sendDeviceName(String name) {
        boolean sended;
        if (name != null) {
            if (BleManager.getInstance().isConnected()) {
                // The limit counts bytes from getBytes(), which uses the platform default charset
                // (UTF-8 on Android). Six characters of three bytes each make 18 bytes and are
                // rejected.
                byte[] content = name.getBytes();
                // The device accepts at most 16 bytes for its name.
                if (content.length <= 16) {
                    BlePacket sendPacket = PacketFactory.createDataOne(content);
                    sended = BleManager.getInstance().sendData(sendPacket.toBytes());
                    if (sended) {
                        // d_3.a_() runs only after sendData succeeded, right before sendPacket
                        // starts tracking the packet.
                        d_3.a_();
                        sendPacket(sendPacket);
                    }
                } else {
                    ToastUtils.show(R.string.device_name_longer);
                }
            }
        }
    }
}
