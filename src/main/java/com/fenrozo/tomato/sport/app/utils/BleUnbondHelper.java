/*
 * Drives an unbind of the connected BLE device. startUnbond starts a countdown that resends an
 * unbind packet on each tick while the device is connected. A tick that finds the device gone, or
 * a BLE_DISCONNECTED status event, counts as success, and expiry of the countdown counts as
 * failure; either outcome is posted as a ReadyEvent under UNBOND_DEVICE_EVENT, which this same
 * object subscribes to. That handler force-disconnects and destroys the helper on success, or on
 * failure when autoDisconnectOnFail is set, and otherwise only shows a toast. Destroying clears
 * the singleton, so the next getInstance builds a fresh helper.
 */
package com.fenrozo.tomato.sport.app.utils;

import com.blankj.utilcode.util.LogUtils;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.Enum.BleStatus;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.app.event.BleStatusEvent;
import com.fenrozo.tomato.sport.app.event.ReadyEvent;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.ble.PacketFactory;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHandLightEntity;

import org.simple.eventbus.Subscriber;

public class BleUnbondHelper {
    private final String TAG = BleHandLightEntity.class.getSimpleName();

    private CountDownTimerHelper timer;
    private static BleUnbondHelper instance;
    /**
     * Set by startUnbond and cleared whenever an unbind result arrives, so a second start during a
     * running countdown only logs.
     */
    private boolean unbinding;
    /**
     * Defaults to false and lives only as long as this instance; after destroy, the new instance
     * from getInstance starts with it false again.
     */
    private boolean autoDisconnectOnFail;

    public static BleUnbondHelper getInstance() {
        if (instance == null) {
            instance = new BleUnbondHelper();
        }
        return instance;
    }

    public void setAutoDisconnectOnFail(boolean autoDisconnectOnFail) {
        this.autoDisconnectOnFail = autoDisconnectOnFail;
    }

    @Subscriber(tag = "BLE_STATUS")
    protected void handleBleStatus(BleStatusEvent event) {
        if (event.getStatus() == BleStatus.BLE_DISCONNECTED) {
            postUnbondEvent(true);
        }
    }

    @Subscriber(tag = "UNBOND_DEVICE_EVENT")
    private void onUnBondDeviceEvent(ReadyEvent readyEvent) {
        unbinding = false;
        if (readyEvent.getReady()) {
            BleManager.getInstance().forceDisconnect();
            destroy();
            LogUtils.d(TAG, "解绑成功");
        } else {
            if (autoDisconnectOnFail) {
                BleManager.getInstance().forceDisconnect();
                destroy();
                LogUtils.d(TAG, "解绑失败,自动断开");
            } else {
                ToastUtils.show(R.string.disconnect_failed);
                LogUtils.d(TAG, "解绑失败");
            }
        }
    }

    public BleUnbondHelper() {
        EventBusUtils.register2(this);
        timer = CountDownTimerHelper.create();
        // 9100 ms spans three full 3000 ms intervals plus 100 ms before the finish listener
        // reports a timeout.
        timer.setMillisInFuture(9100);
        timer.setCountDownInterval(3000);
        // Resend the unbind command on every tick while the device stays connected.
        timer.setTickListener(millisUntilFinished -> {
            if (BleManager.getInstance().isConnected()) {
                BleManager.getInstance().sendData(PacketFactory.createHeaderEight().toBytes());
                LogUtils.d(TAG, "正在重发解绑手环指令!");
            } else {
                LogUtils.d(TAG, "设备已经断开!");
                postUnbondEvent(true);
            }
        });

        timer.setFinishListener(() -> {
            LogUtils.d(TAG, "解绑超时!");
            postUnbondEvent(false);
        });
    }

    public synchronized void startUnbond() {
        if (!unbinding) {
            unbinding = true;
            timer.start();
        } else {
            LogUtils.d(TAG, "正在解绑操作");
        }
    }

    public void destroy() {
        LogUtils.d(TAG, "销毁解绑助手!");
        timer.cancel();
        EventBusUtils.unregister2(this);
        instance = null;
    }

    private void postUnbondEvent(boolean success) {
        EventBusUtils.post2(new ReadyEvent(success), "UNBOND_DEVICE_EVENT");
    }
}
