/*
 * Runs one firmware upgrade of the band and reports it through a progress notification and tagged
 * bus events. c() creates an upgrader and gives it a listener. The verify callback builds the
 * notification and posts START, and each upload callback updates the progress bar and posts the
 * percentage. Success or failure shows a toast, removes the notification, posts FINISH or FAILED
 * and stops the service.
 */
package com.fenrozo.tomato.sport.app.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.blankj.utilcode.util.ag;
import com.blankj.utilcode.util.b;
import com.blankj.utilcode.util.i;
import com.jess.arms.base.BaseService;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.device.OtaUpgrader;
import com.fenrozo.tomato.sport.app.event.ota.OTAUpGradeStatusEvent;
import com.fenrozo.tomato.sport.app.event.ota.OtaProgressEvent;
import com.fenrozo.tomato.sport.app.utils.EventBusUtils;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;

/**
 * OTA升级时启动此服务
 */
public class OTAUpgradeService extends BaseService {

    private NotificationManager notificationManager;
    /**
     * Built in setupNotification and reused for every progress update; updateProgress needs it to
     * be set.
     */
    private NotificationCompat.Builder notificationBuilder;
    private int notificationId = 1001;
    /**
     * Holds the last value posted, so that updates with an unchanged value can be skipped. It is
     * reset to 0 when the upgrade ends.
     */
    int lastPercent = 0;


    @Override
    public void c() {
        startUpgrade();
    }

    public void startUpgrade() {
        OtaUpgrader otaUpgrader = OtaUpgrader.create();
        otaUpgrader.setListener(new OtaUpgrader.OtaListener() {
            @Override
            public void onVerifyProgress(float percent) {
                Log.i(a, "onStartUpgrade:" + percent);
                // Called on each verify callback, so the builder is rebuilt and START is posted
                // each time.
                setupNotification();
                EventBusUtils.post2(new OTAUpGradeStatusEvent(OTAUpGradeStatusEvent.UpgradeStatus.START),"OTA_UPGRADE_STATUS_EVENT");
            }

            @Override
            public void onUploadProgress(float percent) {
                Log.i(a, "progress:" + percent);
                // The cast drops the fraction, so 37.9 becomes 37, while the bus event keeps the
                // float.
                updateProgress((int) percent);
                EventBusUtils.post2(new OtaProgressEvent(percent),"OTA_UPGRADDING_EVENT");
            }

            @Override
            public void onSuccess() {
                ToastUtils.show(getString(R.string.upgrade_finish));
                finishUpgrade();
                EventBusUtils.post2(new OTAUpGradeStatusEvent(OTAUpGradeStatusEvent.UpgradeStatus.FINISH),"OTA_UPGRADE_STATUS_EVENT");
            }

            @Override
            public void onFailure() {
                ToastUtils.show(ag.a().getString(R.string.ota_upgrade_failed));
                finishUpgrade();
                EventBusUtils.post2(new OTAUpGradeStatusEvent(OTAUpGradeStatusEvent.UpgradeStatus.FAILED),"OTA_UPGRADE_STATUS_EVENT");
            }
        });
        otaUpgrader.startUpgrade();
    }

    private void setupNotification() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The id from b.c() is used for the builder, for setChannelId and for the channel, so all
        // three match.
        notificationBuilder = new NotificationCompat.Builder(this, b.c());
        if (i.c() >= Build.VERSION_CODES.O) {
            createChannel();
            notificationBuilder.setChannelId(b.c());
        }
        notificationBuilder.setSmallIcon(R.mipmap.tomato_logo);
        notificationBuilder.setContentTitle(getString(R.string.ota_upgrade));

        updateProgress(0);
    }

    @TargetApi(value = 26)
    private void createChannel() {
        NotificationChannel channel = new NotificationChannel(b.c(), "oto_upgrade", NotificationManager.IMPORTANCE_HIGH);
        channel.enableVibration(false);
        channel.enableLights(false);
        notificationManager.createNotificationChannel(channel);
    }

    private void updateProgress(int percent) {
        // Example: percent 37 gives iPercent 3700. A second call with 37 then matches lastPercent
        // and posts nothing.
        int iPercent = Math.round(percent * 100);

        if (lastPercent != iPercent) {
            notificationBuilder.setContentText(percent + "%");
            notificationBuilder.setProgress(100, percent, false);
            notificationBuilder.setOngoing(true);
            notificationBuilder.setWhen(System.currentTimeMillis());
            Notification n = notificationBuilder.build();
            // FLAG_ONLY_ALERT_ONCE keeps later posts under the same id from alerting again.
            n.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;
            notificationManager.notify(notificationId, n);
            lastPercent = iPercent;
        }
    }

    //升级完成（成功、失败）
    private void finishUpgrade() {
        // The manager is null when setupNotification never ran, for example when the upgrade fails
        // before any verify callback.
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
        lastPercent = 0;
        // onDestroy then drops the manager and builder references.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        notificationManager = null;
        notificationBuilder = null;
    }
}
