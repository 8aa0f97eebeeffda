/*
 * Adds a single-slot timeout to presenters that send BLE packets. sendPacket records the packet
 * and starts the shared timer. If the timer finishes first, the loading dialog is dismissed and
 * onPacketTimeout receives the packet. stopTimer cancels the timer but leaves pendingTask set. b()
 * tears the timer down for good.
 */
package com.fenrozo.tomato.sport.app.base;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenrozo.tomato.sport.app.utils.CountDownTimerHelper;
import com.fenrozo.tomato.sport.app.utils.LoadingDialogUtils;
import com.fenrozo.tomato.sport.ble.BlePacket;

public abstract class MySupportBasePresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {

    public CountDownTimerHelper timer = CountDownTimerHelper.create();
    public BlePacket pendingTask;

    public MySupportBasePresenter(M model, V rootView) {
        super(model, rootView);
        timer.setMillisInFuture(5000L);
        timer.setFinishListener(() -> {
            LoadingDialogUtils.dismissLoading();
            // pendingTask is cleared before the callback, so a packet sent from inside
            // onPacketTimeout is not wiped afterwards.
            BlePacket timedOut = pendingTask;
            pendingTask = null;
            onPacketTimeout(timedOut);
        });
    }

    /**
     * 记录待发送命令，按指定超时启动定时器
     */
    public void sendPacket(BlePacket packet, long timeout) {
        timer.setMillisInFuture(timeout);
        // Only one packet is tracked; a second send replaces pendingTask, so only the latest
        // packet can reach onPacketTimeout.
        this.pendingTask = packet;
        timer.start();
    }

    /**
     * 记录待发送命令，按默认超时启动定时器
     */
    public void sendPacket(BlePacket packet) {
        timer.setMillisInFuture(5000L);
        this.pendingTask = packet;
        timer.start();
    }

    /**
     * 停止定时器
     */
    public void stopTimer() {
        timer.cancel();
    }

    /**
     * 定时器超时处理
     */
    public abstract void onPacketTimeout(BlePacket packet);


    @Override
    public void b() {
        super.b();
        timer.cancel();
        timer.setFinishListener((CountDownTimerHelper.FinishListener) null);
        // timer is null afterwards, so sendPacket or stopTimer called after b() throws
        // NullPointerException.
        timer = null;
        pendingTask = null;
    }

}
