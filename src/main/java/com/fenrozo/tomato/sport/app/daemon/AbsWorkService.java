package com.fenrozo.tomato.sport.app.daemon;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import com.blankj.utilcode.util.ag;
import com.jess.arms.base.BaseService;

/**
 * Base of a service that keeps itself running (the daemon pattern). Each start asks the subclass
 * whether it should stop; if not, its work is started unless it already runs. When the task is
 * removed or the service is destroyed without a stop request, a restart is scheduled with the
 * alarm manager; {@link #cancelScheduledWork()} cancels it.
 */
public abstract class AbsWorkService extends BaseService {
    /** Delay before a killed service is started again. */
    private static final long RESTART_DELAY_MS = 5000;
    /**
     * A fixed request code and the same target intent make every restart PendingIntent match, so a
     * new schedule replaces the old one and the cancel finds it.
     */
    private static final int RESTART_REQUEST_CODE = 1;

    /** The running subclass, so the static cancel knows which service's restart to cancel. */
    private static Class<? extends AbsWorkService> serviceClass;

    /** True when the work is finished and the service should not run (nor be restarted). */
    public abstract Boolean isStopRequested(Intent intent, int flags, int startId);

    public abstract void startSaveTimer(Intent intent, int flags, int startId);

    public abstract void stopWork(Intent intent, int flags, int startId);

    public abstract Boolean isSaveTimerActive(Intent intent, int flags, int startId);

    public abstract IBinder onBind(Intent intent, Void v);

    /** The user removed the app's task, which kills this service. */
    public abstract void onServiceKilled(Intent rootIntent);

    @Override
    public void onCreate() {
        // Static and overwritten by each created subclass, so the cancel acts on the most recently
        // created service only.
        serviceClass = getClass();
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Boolean.TRUE.equals treats a null answer as "no", so subclasses may return null.
        if (Boolean.TRUE.equals(isStopRequested(intent, flags, startId))) {
            stopWork(intent, flags, startId);
            stopSelf();
            // Not sticky, so the system does not bring the service back after this deliberate
            // stop.
            return START_NOT_STICKY;
        }
        if (!Boolean.TRUE.equals(isSaveTimerActive(intent, flags, startId))) {
            startSaveTimer(intent, flags, startId);
        }
        // Sticky: after a kill the system recreates the service and may call this with a null
        // intent, so subclass methods must accept null.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return onBind(intent, null);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        onServiceKilled(rootIntent);
        scheduleRestart(rootIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // No intent exists here, so isStopRequested is asked with null and zeros.
        scheduleRestart(null);
    }

    private void scheduleRestart(Intent intent) {
        // A stop request suppresses the restart, so a deliberate stop stays stopped.
        if (Boolean.TRUE.equals(isStopRequested(intent, 0, 0))) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // A plain set may be delivered later than asked; the wakeup type still wakes the
            // device for it.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + RESTART_DELAY_MS, restartIntent(this, getClass()));
        }
    }

    private static PendingIntent restartIntent(Context context, Class<? extends AbsWorkService> cls) {
        // FLAG_IMMUTABLE is needed because recent Android versions require every PendingIntent to
        // state its mutability.
        return PendingIntent.getService(context, RESTART_REQUEST_CODE, new Intent(context, cls),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Cancels a scheduled restart. */
    public static void cancelScheduledWork() {
        Context context = ag.a();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Does nothing before any subclass has been created, because serviceClass is still null
        // then.
        if (alarmManager != null && serviceClass != null) {
            alarmManager.cancel(restartIntent(context, serviceClass));
        }
    }
}
