/*
 * Runs the long-lived background service that tracks the band connection and passes phone events
 * to it. c() reconnects Bluetooth, starts a task that repeats on the handler, and registers call
 * and SMS listeners when their permissions are granted. onDestroy removes the task and the
 * listeners again. Tagged bus events update the foreground notification on connect or disconnect,
 * and they start the phone ringing on a find-phone request. The static stopRequested flag and
 * saveTimer are shared with the base class hooks. requestStop sets the flag, disposes the timer
 * and cancels scheduled work, and isStopRequested then reports the flag.
 */
package com.fenrozo.tomato.sport.app.service;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.i;
import com.blankj.utilcode.util.z;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.Enum.BleStatus;
import com.fenrozo.tomato.sport.app.daemon.AbsWorkService;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.app.device.OtaUpgrader;
import com.fenrozo.tomato.sport.app.event.BleStatusEvent;
import com.fenrozo.tomato.sport.app.event.SportDataEvent;
import com.fenrozo.tomato.sport.app.notification.CallStateListener;
import com.fenrozo.tomato.sport.app.notification.NotificationMonitor;
import com.fenrozo.tomato.sport.app.notification.SmsService;
import com.fenrozo.tomato.sport.app.utils.NotificationPermissionUtils;
import com.fenrozo.tomato.sport.app.utils.PhoneFinder;
import com.fenrozo.tomato.sport.ble.PacketFactory;
import com.fenrozo.tomato.sport.mvp.ui.activity.HomeActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

public class CoreService extends AbsWorkService {
    //是否 任务完成, 不再需要服务运行?
    public static boolean stopRequested = false;

    /**
     * Static so that the static requestStop can dispose it. It is set by startSaveTimer and read
     * by isSaveTimerActive.
     */
    public static Disposable saveTimer;

    /**
     * Serves as the builder's channel id and as the id of the channel created on O and later, so
     * the two always match.
     */
    private static final String channelId = "com.fenrozo.tomato.sport";

    /**
     * Set in c() and cleared in onDestroy only while it still points at this object.
     */
    public static CoreService instance;
    private NotificationManager notificationManager;
    private CallStateListener callListener;
    private SmsService smsReceiver;
    /**
     * Guards against registering the call listener twice; only unregisterCallListener resets it.
     */
    private boolean callListening;
    /**
     * Guards against registering the SMS receiver twice; only unregisterSmsReceiver resets it.
     */
    private boolean smsReceiving;
    /**
     * Created with the looper of the thread that constructs the service; the periodic task is
     * posted to it and removed from it.
     */
    private Handler handler = new Handler();

    /**
     * Returns the object stored by c(). When none is stored yet, z.a is called with this class
     * before the field is read.
     */
    public static CoreService getInstance(){
        if (instance == null){
            z.a(CoreService.class);
        }
        return instance;
    }

    @Override
    public void c() {
        // Stored first so that getInstance returns this object while the steps below run.
        instance = this;
        BleManager.getInstance().reconnect();
        scheduleCheck();
        // Must be set before any notification is built, because createNotificationChannel uses it.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Both register methods return quietly when permissions are missing. They are public, so
        // they can be called again later.
        registerCallListener();
        registerSmsReceiver();
    }

    @Subscriber(tag = "BLE_STATUS")
    protected void handleBleStatus(BleStatusEvent event) {
        // Only the connected and disconnected statuses change the notification; any other status
        // is ignored.
        if (event.getStatus() == BleStatus.BLE_DISCONNECTED) {
            startForegroundNotification(getString(R.string.disconnected));
        } else if (event.getStatus() == BleStatus.BLE_CONNECTD) {
            startForegroundNotification(getString(R.string.connected));
        }
    }

    @Subscriber(tag = "PROTCOL_TYPE_A_RESULT_FIND_PHONE")
    protected void handleBleFindMobilePhone(SportDataEvent event) {
        // The reply packet is sent for every request, even when the phone is already ringing.
        BleManager.getInstance().sendData(PacketFactory.createControlSeven().toBytes());
        // Checking isRinging first means repeated requests neither restart the ringing nor post
        // the find-phone notice again.
        if (!PhoneFinder.getInstance().isRinging()) {
            PhoneFinder.getInstance().startRinging();
            notifyPhoneFound();
        }
    }

    public static void requestStop() {
        stopRequested = true;
        // The timer is null until startSaveTimer has run.
        if (saveTimer != null) {
            // Disposing fires the timer's doOnDispose action, which also cancels scheduled work.
            saveTimer.dispose();
        }
        AbsWorkService.cancelScheduledWork();
    }


    @Override
    public Boolean isStopRequested(Intent intent, int flags, int startId) {
        return stopRequested;
    }

    @Override
    public void startSaveTimer(Intent intent, int flags, int startId) {
        System.out.println("检查磁盘中是否有上次销毁时保存的数据");

        // Ticks every 3 seconds with count 0, 1, 2 and so on. The count > 0 test stops tick 0 from
        // counting as a save.
        saveTimer = Observable.interval(3, TimeUnit.SECONDS)
                .doOnDispose(() -> {
                    System.out.println("保存数据到磁盘。");
                    cancelScheduledWork();
                }).subscribe(count -> {//测试每隔18*3秒保存一次数据
                    System.out.println("每 3 秒采集一次数据... count = " + count);
                    // Example: count 18 gives saveCount 0 and count 36 gives 1, so a save line is
                    // printed every 54 seconds.
                    if (count > 0 && count % 18 == 0) {
                        System.out.println("保存数据到磁盘。 saveCount = " + (count / 18 - 1));
                    }
                });
    }

    @Override
    public void stopWork(Intent intent, int flags, int startId) {
        requestStop();
    }

    @Override
    public Boolean isSaveTimerActive(Intent intent, int flags, int startId) {
        // False both before the first startSaveTimer and after requestStop has disposed the timer.
        return saveTimer != null && !saveTimer.isDisposed();
    }

    @Override
    public IBinder onBind(Intent intent, Void v) {
        return null;
    }

    @Override
    public void onServiceKilled(Intent rootIntent) {
        System.out.println("保存数据到磁盘。");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the task stops it from reposting itself after the service is gone.
        handler.removeCallbacks(periodicTask);
        unregisterCallListener();
        unregisterSmsReceiver();
        // Read into a local so that the null check and the call use the same object.
        NotificationMonitor monitor = NotificationMonitor.instance;
        if (monitor != null) monitor.ensureServiceRunning();
        notificationManager = null;
        // Compared first so that a newer service object that has already replaced the field is not
        // cleared.
        if (instance == this) instance = null;
    }

    /************************************************
     * Checks to see that we still have the permission that we need
     * 检查以确保我们仍然获得我们需要的权限
     * and requests a rebind if necessary.
     * 如果需要，并要求重新绑定。
     ************************************************/
    private void scheduleCheck() {

        // post runs the first check on a later turn of the handler; after that the task reposts
        // itself.
        handler.post(periodicTask);
    }

    PeriodicTask periodicTask = new PeriodicTask();

    /**
     * Runs on the handler. It checks the notification listener, queues its own next run and asks
     * the band for data unless an OTA upgrade is in progress.
     */
    private class PeriodicTask implements Runnable {

        @Override
        public void run() {

            ensureMonitorEnabled();
            // Reposting before the send keeps the cycle going whether or not a packet goes out.
            handler.postDelayed(CoreService.this.periodicTask, 10000); // every 10 seconds
            if (!OtaUpgrader.isUpgrading()) {//升级时 不发送心率、电量数据
                Log.i(a, "send battery hearRate!");
                BleManager.getInstance().sendData(PacketFactory.createCommandFortyEight().toBytes());
            }
        }
    }

    private void ensureMonitorEnabled() {
        // Nothing is done without notification access. A true result from z.c on the monitor's
        // class name also ends early, and only otherwise is the component toggled.
        if (!NotificationPermissionUtils.isGranted(this)) return;
        if (z.c(NotificationMonitor.class.getName())) {
            return;
        }
        toggleMonitorComponent();
    }

    private void toggleMonitorComponent() {
        ComponentName cn = new ComponentName(CoreService.this, NotificationMonitor.class);
        PackageManager pm = getPackageManager();
        // Disabling and then enabling leaves the NotificationMonitor component enabled.
        // DONT_KILL_APP keeps the app process alive across both changes.
        pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    private void startForegroundNotification(String content) {
        // Every foreground update shares id 1000, so each call replaces the previous text.
        startForeground(1000, buildNotification(content));
    }

    private void notifyPhoneFound() {
        // Uses id 1001 so the find-phone notice appears beside the foreground one instead of
        // replacing it. It needs notificationManager, which onDestroy sets to null.
        notificationManager.notify(1001, buildNotification(getString(R.string.find_phone)));
    }

    /**
     * 构建通知
     */
    private Notification buildNotification(String content) {
        Intent intent = new Intent(this, HomeActivity.class);
        // Request code 1 with FLAG_UPDATE_CURRENT means every built notification shares one
        // PendingIntent that opens HomeActivity.
        PendingIntent pi = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        // The channel is created on every build when i.c() is at least O. Creating a channel whose
        // id already exists does not add a second channel.
        if (i.c() >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            builder.setChannelId(channelId);
        }
        builder.setSmallIcon(R.mipmap.tomato_logo)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pi);
        return builder.build();
    }

    @TargetApi(value = 26)
    private void createNotificationChannel() {
        NotificationChannel channel = new NotificationChannel(channelId, "Tomato movement", NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(channel);
    }

    /************************************************
     * PHONE STATE AND SMS
     ************************************************/
    public void registerCallListener() {
        // Returns early unless PermissionUtils.a is true for both READ_PHONE_STATE and
        // READ_CALL_LOG.
        if (!PermissionUtils.a(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG)) return;
        Log.i(a, "startCallService()");
        // callListening prevents a second listen call; an existing listener object is reused.
        if (callListening) return;
        if (callListener == null)
            callListener = new CallStateListener(this);
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
                .listen(callListener, PhoneStateListener.LISTEN_CALL_STATE);
        callListening = true;
    }

    public void unregisterCallListener() {
        Log.i(a, "stopCallService()");
        // Returns at once if the listener was never registered, so onDestroy can call it whether
        // or not registration happened.
        if (!callListening) return;
        // LISTEN_NONE stops call-state callbacks before the listener is released and dropped, so
        // the next registration builds a new one.
        if (callListener != null) {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
                    .listen(callListener, PhoneStateListener.LISTEN_NONE);
            callListener.release();
            callListener = null;
        }
        callListening = false;
    }

    public void registerSmsReceiver() {
        // Returns early unless PermissionUtils.a is true for both READ_SMS and RECEIVE_SMS.
        if (!PermissionUtils.a(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)) return;
        Log.i(a, "startSmsService()");
        if (smsReceiving) return;
        if (smsReceiver == null)
            smsReceiver = new SmsService();
        IntentFilter filter = new IntentFilter(android.provider.Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        registerReceiver(smsReceiver, filter);
        smsReceiving = true;
    }

    public void unregisterSmsReceiver() {
        // Skipped when the receiver is not registered, because unregisterReceiver throws for a
        // receiver that is not registered.
        if (!smsReceiving) return;
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        smsReceiving = false;
    }

    public boolean isCallListening() {
        return callListening;
    }

    public boolean isSmsReceiving() {
        return smsReceiving;
    }


}
