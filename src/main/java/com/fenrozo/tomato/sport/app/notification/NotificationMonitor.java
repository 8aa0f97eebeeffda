/*
 * Listens for posted status-bar notifications and, while BleManager reports a connection, passes
 * each one's title, text and a message ID to NotificationPermissionUtils.sendNotification. On
 * creation the service stores itself in the static instance field and starts CoreService behind a
 * check on that service's class name. Each start command is queued to a main-looper handler. The
 * handler reads an integer msgid extra, finds the matching NotificationStore entry, updates the
 * store and cancels that system notification. onUnbind sets instance back to null.
 */
package com.fenrozo.tomato.sport.app.notification;

import android.app.Notification;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.blankj.utilcode.util.z;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.app.service.CoreService;
import com.fenrozo.tomato.sport.app.utils.NotificationPermissionUtils;
import com.fenrozo.tomato.sport.mvp.model.entity.notification.NotificationData;

import java.util.List;

public class NotificationMonitor extends NotificationListenerService {
    private static final String TAG = NotificationMonitor.class.getSimpleName();
    public static NotificationMonitor instance;
    private NotificationHelper helper = new NotificationHelper(this);
    private Looper looper;
    private MessageHandler handler;

    @Override
    public void onCreate() {
        // The handler is bound to the main looper, so messages queued by onStartCommand run on the
        // main thread after the current callback returns.
        looper = Looper.getMainLooper();
        handler = new MessageHandler(looper);
        super.onCreate();
        // Other code can reach the running listener through this field; only onUnbind resets it,
        // onDestroy leaves it set.
        instance = this;
        startCoreService();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        int messageID;
        if (sbn.getNotification() != null) {
            String callerPkgName;
            String callerNickname;
            // Title and text come from the notification extras and may be absent; toText passes
            // null through rather than substituting a string.
            callerNickname = toText(sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE));
            String notifyContent = toText(sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
            callerPkgName = sbn.getPackageName();
            Log.i(TAG, "title:" + callerNickname + ";content:" + notifyContent + "pkgName:" + callerPkgName);
            // Every notification is logged, but it is forwarded only while the BLE link is up.
            if (!BleManager.getInstance().isConnected()) {
                return;
            }
            // Known apps map to their position in the list plus 2; SMS is 2, everything else 11
            messageID = 11;
            if (NotificationPermissionUtils.getAllowedPackages().contains(callerPkgName)) {
                // Example: a package at index 0 of the allowed list gets ID 2, the same ID as SMS,
                // and one at index 3 gets 5. The allowed list is checked first, so a listed MMS
                // package takes its index-based ID.
                messageID = NotificationPermissionUtils.getAllowedPackages().indexOf(callerPkgName) + 2;
            } else if (callerPkgName.contains("com.android.mms")) {
                messageID = 2;
            }
            NotificationPermissionUtils.sendNotification(messageID, callerNickname, notifyContent);
            return;
        }
        return;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // startId travels in arg1 and the intent in obj; the superclass still decides the return
        // value.
        Message message = handler.obtainMessage();
        message.arg1 = startId;
        message.obj = intent;
        handler.sendMessage(message);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.i(TAG, "onUnbind()");
        instance = null;
        // Returning false tells Android not to call onRebind when a client binds again later.
        return false;
    }


    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void ensureServiceRunning() {
        startCoreService();
    }

    private void startCoreService() {
        // CoreService is started only when z.c returns false for its fully qualified class name.
        if (!z.c("com.fenrozo.tomato.sport.app.service.CoreService")) {
            startService(new Intent(this, CoreService.class));
        }
    }

    private static String toText(CharSequence text) {
        return text == null ? null : text.toString();
    }

    private final class MessageHandler extends Handler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // -1 stands for a missing intent or extra, so a stored entry whose ID is -1 would
            // still match.
            int msgid = -1;
            Intent intent = (Intent) msg.obj;
            if (intent != null) {
                msgid = intent.getIntExtra("msgid", -1);
                Log.e(TAG, "handleMessage,id = " + msgid);
            }

            List<NotificationData> reminders = NotificationStore.getInstance().getNotifications();
            // The loop stops at the first entry whose ID matches.
            for (NotificationData notificationData : reminders) {
                if (notificationData.getMsgId() == msgid) {
                    Log.e(TAG, "handleMessage,cancel notificaiton : " + notificationData);
                    // Removal is keyed by the ID's string form, and clear() is then called on the
                    // store before the system notification is cancelled.
                    NotificationStore.getInstance().removeNotification(String.valueOf(msgid));
                    NotificationStore.getInstance().clear();
                    // Package, tag and ID from the stored entry together identify the exact
                    // notification for the system to cancel.
                    cancelNotification(notificationData.getPackageName(), notificationData.getTag(), notificationData.getMsgId());
                    break;
                }
            }
            super.handleMessage(msg);
        }
    }


}
