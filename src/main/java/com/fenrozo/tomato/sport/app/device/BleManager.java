/*
 * Keeps one shared connection to a BLE device, reports its state as "BLE_STATUS" events, and sends
 * outgoing frames one at a time. A connect attempt goes through the client, and BleCallback starts
 * or cancels the connect timer. On success it stores the device and turns on notify, whose success
 * saves the MAC and starts sync. Replies go to the protocol parser. sendData queues frames, and a
 * write callback for the last chunk of each frame sends the next one. A disconnect the app did not
 * start itself leads to a reconnect through the saved MAC, and writes are refused while an OTA
 * upgrade runs.
 */
package com.fenrozo.tomato.sport.app.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ag;
import com.blankj.utilcode.util.g;
import com.blankj.utilcode.util.LogUtils;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.exception.TimeoutException;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.Enum.BleStatus;
import com.fenrozo.tomato.sport.app.event.BleStatusEvent;
import com.fenrozo.tomato.sport.app.utils.BluetoothUtils;
import com.fenrozo.tomato.sport.app.utils.ClickDebounce;
import com.fenrozo.tomato.sport.app.utils.CountDownTimerHelper;
import com.fenrozo.tomato.sport.app.utils.EventBusUtils;
import com.fenrozo.tomato.sport.app.utils.PreferenceKeys;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.ble.BleProtocolParser;
import com.fenrozo.tomato.sport.mvp.ui.activity.BleScanActivity;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;

public class BleManager {
    private final String tag = BleManager.class.getSimpleName();
    /**
     * Restored from the saved MAC at construction, replaced on each connect success and cleared by
     * forceDisconnect; isConnected and isConnecting both query the client with this value.
     */
    private BleDevice connectedDevice; //临时存储新连接的蓝牙设备

    private static BleManager instance;
    /**
     * True while a queued frame is being written; cleared when the queue runs empty, a write
     * cannot start, or sendTimer fires.
     */
    private boolean sending = false;
    private CountDownTimerHelper connectTimer;
    private CountDownTimerHelper sendTimer;
    BleCallback callback = new BleCallback();
    private final com.clj.fastble.a_2 bleClient;
    /**
     * FIFO of whole frames waiting to be written, drained one frame per write cycle.
     */
    Queue<byte[]> sendQueue = new ArrayDeque<>();


    public static BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }

        return instance;
    }

    public BleManager() {
        this.bleClient = com.clj.fastble.a_2.a();
        // The MAC is written only after notify opens successfully in enableNotify, so it names the
        // last fully set-up device.
        String mac = SPUtils.getInstance().getString(PreferenceKeys.getSaveMacAddrKey());

        //恢复上次已经连接的设备
        if (mac != null) {
            // Rebuilds the device object from the saved MAC so that isConnected, isConnecting and
            // forceDisconnect have a device to ask about before any new connect.
            BluetoothDevice device = bleClient.c().getAdapter().getRemoteDevice(mac);

            if (device != null) {
                connectedDevice = com.clj.fastble.a_2.a().a(device);
            }
        }

        initConnectTimer();
        initSendTimer();
    }

    private void initSendTimer() {
        sendTimer = CountDownTimerHelper.create();
        // The limit is the client's h() value plus 200 ms.
        sendTimer.setMillisInFuture(bleClient.h() + 200);
        // Only runs if no write callback cancelled the timer; clearing sending here keeps a lost
        // callback from blocking the queue for good.
        sendTimer.setFinishListener(
                () -> {
                    Log.i(tag, "发送数据超时，状态重置!");
                    sending = false;
                    if (!sendQueue.isEmpty()) {
                        sendNextIfIdle();
                    }
                }
        );
    }

    private void initConnectTimer() {
        connectTimer = CountDownTimerHelper.create();
        // The limit is the client's l() value plus 5000 ms; BleCallback starts it when an attempt
        // begins and cancels it on success or failure.
        connectTimer.setMillisInFuture(bleClient.l() + 5000L);
        connectTimer.setFinishListener(
                () -> {
                    Log.i(tag, "本地连接超时!");
                    postStatus(BleStatus.BLE_CONNCT_FAILD, new TimeoutException());
                }
        );
    }

    public void connectByMac(String mac) {
        // Skips the call while a link exists or is being made, so repeated reconnects do not stack
        // attempts.
        if (bleClient.q() && !isConnected() && !isConnecting()) {
            bleClient.a(mac, callback);
        }
    }

    public void connect(BleDevice bleDevice) {
        if (isConnected() || isConnecting()) {
            return;
        }

        Log.i(tag, "start connect...");
        bleClient.a(bleDevice, callback);
    }

    public boolean isConnecting() {
        return bleClient.h(connectedDevice) == 1;
    }

    public void reconnect() {
        String mac = SPUtils.getInstance().getString(PreferenceKeys.getSaveMacAddrKey());
        // The activity that appManager.d() returns is checked so no reconnect starts while the
        // scan page is shown.
        com.jess.arms.integration.AppManager appManager = com.jess.arms.b.a_2.d(ag.a()).appManager();

        if (mac != null) {
            Log.i(tag, "===========开始重连");

            if (!(appManager.d() instanceof BleScanActivity)) {
                connectByMac(mac);
                return;
            }

            Log.i(tag, "在扫描设备页面，停止重连!");
        } else {
            Log.i(tag, "mac地址为空，停止重连!");
        }
    }

    private void postStatus(BleStatus status, BleException exception) {
        BleStatusEvent event = new BleStatusEvent(status, exception);
        // Every status change in this class goes out under the "BLE_STATUS" tag.
        EventBusUtils.post2(event, "BLE_STATUS");
    }

    public void forceDisconnect() {
        if (connectedDevice != null) {
            // The bond is removed before the link is closed.
            BluetoothUtils.removeBond(connectedDevice.d());
        }

        bleClient.j(connectedDevice);

        // Checked before connectedDevice is cleared, because after that isConnected is always
        // false and the event would never be posted.
        if (isConnected()) {
            BleStatusEvent event = new BleStatusEvent(BleStatus.BLE_DISCONNECTED, null);
            EventBusUtils.post2(event, "BLE_STATUS");
        }

        connectedDevice = null;

        Log.i(tag, "强制断开蓝牙设备!");
    }

    // 停止扫描
    public void stopScan() {
        if (bleClient.q()) {
            bleClient.t();
        }
    }

    /**
     * Returns true once the frame is queued, not once it is written. During OTA the pending queue
     * is emptied and nothing is queued.
     */
    public boolean sendData(byte[] data) {
        boolean res = false;

        if (isConnected() && data != null) {
            if (OtaUpgrader.isUpgrading()) {
                sendQueue.clear();
                ToastUtils.show(ag.a().getString(R.string.upgrading_ota_not_operate));
                return false;
            }

            sendQueue.add(data);
            sendNextIfIdle();
            res = true;
        }

        return res;
    }

    private void sendNextIfIdle() {
        if (!sending) {
            sending = true;
            sendNext();
        }
    }

    /**
     * Sends a single frame; the next one is started from the write callback, not from a loop. If
     * the write cannot start, the remaining frames wait for the next sendData.
     */
    private void sendNext() {
        if (!sendQueue.isEmpty()) {
            byte[] data = sendQueue.poll();
            Log.i(tag, "正在发送数据..." + g.a(data));

            if (writeData(data)) {
                sendTimer.start();
            } else {
                sending = false;
            }
        } else {
            sending = false;
            Log.i(tag, "所有数据发送完成...");
        }
    }

    /**
     * True means the write was handed to the client, not that it completed.
     */
    private boolean writeData(byte[] data) {
        boolean res = false;

        if (isConnected()) {
            if (OtaUpgrader.isUpgrading()) {
                return false;
            }

            bleClient.a(
                    connectedDevice,
                    "c2e6fab0-e888-6666-8000-bef9c223df6a",
                    "c2e6fab1-e888-6666-8000-bef9c223df6a", data,
                    new com.clj.fastble.a.k() {
                        @Override
                        public void a(int current, int total, byte[] justWrite) {
                            Log.i(tag, "write data to ble success! current:" + current + ";total:" + total);
                            sendTimer.cancel();

                            // A long frame may be reported in chunks, e.g. current 1, 2 then 3 of
                            // total 3; only the last report moves on to the next queued frame.
                            if (current == total) {
                                sendNext();
                            }
                        }

                        @Override
                        public void a(final BleException exception) {
                            LogUtils.d(tag, "write data failed. errror:" + exception.toString());
                            // A failed frame is dropped and the queue carries on with the next
                            // one.
                            sendTimer.cancel();
                            sendNext();
                        }
                    }
            );

            res = true;
        } else {
            Log.i(tag, "设备已经断开，清除消息队列里面的消息!");
            // Frames queued for a link that is gone are discarded.
            sendQueue.clear();
        }

        return res;
    }

    /**
     * Bypasses the queue and the sending flag; the caller's callback gets the write results
     * directly.
     */
    public boolean writeDataWithCallback(byte[] data, com.clj.fastble.a.k dataCallback) {
        boolean res = false;

        if (isConnected()) {
            Log.i(tag, "=========== write data:" + Arrays.toString(data));

            if (OtaUpgrader.isUpgrading()) {
                ToastUtils.show(ag.a().getString(R.string.upgrading_ota_not_operate));
            } else {
                bleClient.a(
                        connectedDevice, "c2e6fab0-e888-6666-8000-bef9c223df6a",
                        "c2e6fab1-e888-6666-8000-bef9c223df6a", data, dataCallback
                );

                res = true;
            }
        } else {
            ToastUtils.show(R.string.ble_disconnected);
        }

        return res;
    }

    public void enableNotify(BleDevice bleDevice) {
        // A call repeated within 50 ms only logs; notify is opened in the other branch.
        if (ClickDebounce.isRepeatedWithin(50)) {
            Log.i(tag, "open notify more fast");
        } else {
            Log.i(tag, "open notify");
            // Replies arrive on a second characteristic of the same service as the writes.
            com.clj.fastble.a_2.a().a(
                    bleDevice,
                    "c2e6fab0-e888-6666-8000-bef9c223df6a",
                    "c2e6fab2-e888-6666-8000-bef9c223df6a",
                    new com.clj.fastble.a.c() {
                        @Override
                        public void c() {
                            LogUtils.d(tag, "open nofity success");
                            // Saving the MAC only here means reconnect and the next launch target
                            // a device whose notify worked.
                            SPUtils.getInstance().put(PreferenceKeys.getSaveMacAddrKey(), bleDevice.b());
                            BleSyncManager.getInstance().startSync();
                        }

                        @Override
                        public void a(BleException exception) {
                            LogUtils.d(tag, "open nofity failed;excepiton:" + exception.toString());
                            // A device that connects but cannot notify is unbonded and dropped
                            // through forceDisconnect.
                            postStatus(BleStatus.CONNECTION_SETUP_FAILED, null);
                            forceDisconnect();
                        }

                        @Override
                        public void a(final byte[] response) {
                            Log.i(tag, "recv:" + g.a(response));
                            BleProtocolParser.getInstance().parseFrame(response);
                        }
                    }
            );
        }
    }

    public boolean isConnected() {
        return connectedDevice != null && bleClient.i(connectedDevice); // 蓝牙连接状态
    }

    public boolean checkConnected() {
        boolean res = isConnected();

        if (!res) {
            ToastUtils.show(R.string.ble_disconnected);
        }

        return res;
    }

    /**
     * 连接回调.
     */
    private class BleCallback extends com.clj.fastble.a.b {
        /**
         * Connect attempt started: the timeout begins counting here.
         */
        @Override
        public void a() {
            LogUtils.d(tag, "start connect ble");
            connectTimer.start();
            postStatus(BleStatus.BLE_START_CONNECT, null);
        }

        @Override
        public void a(final BleDevice device, final BleException exception) {
            LogUtils.d(tag, "connect ble failed exception:" + exception.toString());
            connectTimer.cancel();

            postStatus(BleStatus.BLE_CONNCT_FAILD, exception);

            // Failures with any code except 101 retry at once. With code 101, a bonded device is
            // unbonded and retried, and an unbonded one is left alone.
            if (exception.getCode() != 101) {
                reconnect();
                return;
            }

            if (BluetoothUtils.isBonded(device.d())) {
                BluetoothUtils.removeBond(device.d());
                reconnect();
                Log.i(tag, "解绑设备,重新连接!");
            } else {
                Log.i(tag, "设备可能被其他应用占用");
            }
        }

        @Override
        public void a(final BleDevice device, final BluetoothGatt gatt, final int status) {
            LogUtils.d(tag, "connect ble success");
            connectTimer.cancel();
            // Assigned before the status post, so listeners that call getConnectedDevice see the
            // new device.
            connectedDevice = device;
            postStatus(BleStatus.BLE_CONNECTD, null);
            enableNotify(device);
            BluetoothUtils.bondDevice(device.d());
        }

        @Override
        public void a(
                boolean isActiveDisconnected, BleDevice bleDevice, BluetoothGatt bluetoothGatt,
                int status
        ) {
            LogUtils.d(tag, "ble disconnected");
            postStatus(BleStatus.BLE_DISCONNECTED, null);
            // Every disconnect the app did not start itself triggers reconnect;
            // reconnect skips it while the scan page is in front or when no MAC is stored.
            if (!isActiveDisconnected) {
                reconnect();
            }
        }
    }

    /**
     * Shared so OtaUpgrader can write its own characteristics on the same connection.
     */
    public com.clj.fastble.a_2 getBleClient() {
        return bleClient;
    }

    public BleDevice getConnectedDevice() {
        return connectedDevice;
    }
}
