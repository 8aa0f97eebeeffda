/*
 * Backs the timer settings screen: it keeps a 12-hour clock running in several views, lists the
 * stored alarms and tracks which of alarm slots 1–5 are free, and sends alarm, heart-rate timer
 * and blood timer settings to the connected BLE device. Every send checks the connection, writes
 * the packet bytes, shows a loading dialog and registers the packet with sendPacket from
 * MySupportBasePresenter; onPacketTimeout then uses the packet flag to refresh the matching toggle
 * or drop the pending alarm. The alarm behind the last successful add, modify or delete write
 * stays in alarmEntity until the view reads or clears it. onDestroy stops the clock loop, empties
 * the slot queue and releases references.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;
import android.widget.CheckBox;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBasePresenter;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.LoadingDialogUtils;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.ble.BlePacket;
import com.fenrozo.tomato.sport.ble.PacketFactory;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.SportDetailContract;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleAlarmEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleTimerBloodEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleTimerHeartEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.TimerTaskDateAdapter;

import java.util.ArrayDeque;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Queue;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance per activity scope; injected fields are set only after the constructor has
 * returned.
 */
@ActivityScope
public class TimerTaskPresenter extends MySupportBasePresenter<SportDetailContract.SportDetailModel, SportDetailContract
        .SportDetailView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * The alarm from the most recent successful add, modify or delete write; cleared when a flag-6
     * packet times out, by clearPendingAlarm, and in onDestroy.
     */
    private BleAlarmEntity alarmEntity;
    /**
     * Loop condition for the clock thread, checked once per pass; onDestroy sets it false, so the
     * loop ends after its current 30-second sleep.
     */
    private boolean running = true;

    /**
     * Free alarm slots, in ascending order after a reset; with stored alarms in slots 1 and 3 it
     * holds 2, 4, 5. addAlarm only peeks at the head, so a slot leaves the queue only when
     * loadAlarms runs again.
     */
    private Queue<Integer> availableIndexes = new ArrayDeque<>();

    /**
     * The clock thread starts during construction, before field injection; its runnable reads
     * application only later, on the UI thread.
     */
    @Inject
    public TimerTaskPresenter(SportDetailContract.SportDetailModel model, SportDetailContract.SportDetailView rootView) {
        super(model, rootView);
        startClock();
    }

    /**
     * Flag 8 refreshes the first toggle, the one sendHeartTimerSettings also refreshes when it
     * cannot send; flag 9 refreshes the second toggle, which belongs to the blood settings; flag 6
     * drops the pending alarm. Every timeout shows the same toast.
     */
    @Override
    public void onPacketTimeout(BlePacket packet) {
        if (8 == packet.flag) {
            mRootView.getFirstToggle().refresh();
        } else if (9 == packet.flag) {
            mRootView.getSecondToggle().refresh();
        } else if (6 == packet.flag) {
            clearPendingAlarm();
        }
        ToastUtils.showToast(R.string.handle_time_out);
    }

    /**
     * A background loop reads the hour and minute every 30 seconds and posts the text to the UI
     * thread. Hours 13–23 become 1–11, while 12 and 0 stay as they are: 15:07 gives 3 with pm,
     * 12:10 gives 12 with pm, and 00:20 gives 0 with am.
     */
    private void startClock() {
        new Thread(() -> {
            try {
                while (running) {
                    Calendar calendar = Calendar.getInstance();
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    // Skips the UI update on any pass where the view is gone, but keeps looping
                    // while running is true.
                    if (mRootView != null) {
                        mRootView.getFragmentActivity().runOnUiThread(() -> {
                            int displayHour = hour > 12 ? hour - 12 : hour;
                            String timeStr = application.getString(R.string._n_hh_mm, DateUtils.pad(displayHour),
                                    DateUtils.pad(minute));
                            String half = application.getString(hour >= 12 ? R.string.pm : R
                                    .string.am);
                            // The padded time goes into three views and the am/pm string into
                            // three others.
                            mRootView.getSleepTimeView().setText(timeStr);
                            mRootView.getLightSleepView().setText(timeStr);
                            mRootView.getDeepSleepView().setText(timeStr);
                            mRootView.getAwakeView().setText(half);
                            mRootView.getStartTimeView().setText(half);
                            mRootView.getEndTimeView().setText(half);
                        });
                    }
                    // Because of the 30-second sleep, the displayed minute can lag the real one by
                    // up to about half a minute; an interrupt ends the loop through the catch
                    // below.
                    Thread.sleep(30 * 1000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();

    }

    /**
     * Rebuilds the adapter list from store slots 1–5 in order and recomputes the free slots. The
     * reset has to come before the adds, because each add removes its slot from the queue.
     */
    public void loadAlarms() {
        TimerTaskDateAdapter adapter = mRootView.getTimerDateAdapter();
        List<BleAlarmEntity> data = adapter.getData();
        data.clear();

        resetAvailableIndexes();

        addAlarmIfValid(data, SportDataStore.getAlarm(1));
        addAlarmIfValid(data, SportDataStore.getAlarm(2));
        addAlarmIfValid(data, SportDataStore.getAlarm(3));
        addAlarmIfValid(data, SportDataStore.getAlarm(4));
        addAlarmIfValid(data, SportDataStore.getAlarm(5));
        adapter.notifyDataSetChanged();
    }

    /**
     * Refills the queue with exactly 1 to 5, in that order.
     */
    private void resetAvailableIndexes() {
        availableIndexes.clear();
        for (int i = 1; i < 6; i++) {
            availableIndexes.add(i);
        }
    }

    /**
     * A null alarm or one with event 0 counts as an empty slot, so it is not listed and its index
     * stays free.
     */
    private void addAlarmIfValid(List<BleAlarmEntity> data, BleAlarmEntity alarm) {
        if (alarm != null && alarm.getEvent() != 0) {
            data.add(alarm);
            // 移除已经开启的闹钟
            availableIndexes.remove(alarm.getIndex());
        }
    }

    /**
     * Sends the stored heart timer entity, creating a default one if none exists. The loading
     * dialog appears only after a successful write; a disconnected device or a failed write
     * refreshes the first toggle instead.
     */
    public void sendHeartTimerSettings() {
        BleManager manager = BleManager.getInstance();
        boolean isConnected = manager.checkConnected();
        if (isConnected) {
            BlePacket packet = PacketFactory.createDataEight(getHeartTimerEntity().getBytes());
            boolean success = manager.sendData(packet.toBytes());
            if (success) {
                LoadingDialogUtils.showLoadingWithResId(mRootView.getFragmentActivity(), R.string.setting_params);
                sendPacket(packet);
            } else {
                mRootView.getFirstToggle().refresh();
            }
        } else {
            mRootView.getFirstToggle().refresh();
        }
    }

    /**
     * Same flow as sendHeartTimerSettings, using the blood entity, createDataNine and the second
     * toggle.
     */
    public void sendBloodTimerSettings() {
        BleManager manager = BleManager.getInstance();
        boolean isConnected = manager.checkConnected();
        if (isConnected) {
            BlePacket packet = PacketFactory.createDataNine(getBloodTimerEntity().getBytes());
            boolean success = manager.sendData(packet.toBytes());
            if (success) {
                LoadingDialogUtils.showLoadingWithResId(mRootView.getFragmentActivity(), R.string.setting_params);
                sendPacket(packet);
            } else {
                mRootView.getSecondToggle().refresh();
            }
        } else {
            mRootView.getSecondToggle().refresh();
        }
    }


    /**
     * Persists to the store only and writes nothing to the device; a null alarm is ignored.
     */
    public void saveAlarm(BleAlarmEntity alarm) {
        if (alarm != null) {
            SportDataStore.saveAlarm(alarm);
        }
    }

    /**
     * Builds the packet exactly as modifyAlarm does, so the device's action depends on the bytes
     * of the entity the caller passes; only the dialog text differs. When the device is
     * disconnected or the write fails, no dialog is shown and the pending alarm is left unchanged.
     */
    public void deleteAlarm(BleAlarmEntity alarm) {
        BleManager manager = BleManager.getInstance();
        boolean isConnected = manager.checkConnected();
        if (isConnected) {
            BlePacket packet = PacketFactory.createDataSix(alarm.getBytes());
            boolean success = manager.sendData(packet.toBytes());
            if (success) {
                LoadingDialogUtils.showLoadingWithText(mRootView.getFragmentActivity(), application.getString(R.string
                        .deletting_alarms));
                this.alarmEntity = alarm;
                sendPacket(packet);
            }
        }
    }

    /**
     * Bit i is set when box i is checked; with boxes 0, 2 and 6 checked the mask is 1 + 4 + 64 =
     * 69. The list needs at least one box, because get(0) is read unconditionally.
     */
    public int readWeekMask(List<CheckBox> dayCheckBoxes) {
        int mask = dayCheckBoxes.get(0).isChecked() ? 1 : 0;
        for (int i = 1; i < dayCheckBoxes.size(); i++) {
            CheckBox dayCheckBox = dayCheckBoxes.get(i);
            mask |= ((dayCheckBox.isChecked() ? 1 : 0) << i);
        }
        return mask;
    }

    /**
     * On a connected, successful write, stores the alarm as pending and tracks the packet;
     * otherwise it does nothing at all.
     */
    public void modifyAlarm(BleAlarmEntity alarm) {
        BleManager manager = BleManager.getInstance();
        boolean isConnected = manager.checkConnected();
        if (isConnected) {
            BlePacket packet = PacketFactory.createDataSix(alarm.getBytes());
            boolean success = manager.sendData(packet.toBytes());
            if (success) {
                LoadingDialogUtils.showLoadingWithText(mRootView.getFragmentActivity(), application.getString(R.string
                        .modifying_alarms));
                this.alarmEntity = alarm;
                sendPacket(packet);
            }
        }
    }


    /**
     * Only the value 1 checks a box, and any other byte unchecks it; the array must be at least as
     * long as the list.
     */
    public void setWeekCheckBoxes(List<CheckBox> dayCheckBoxes, byte[] weekBooleans) {
        for (int i = 0; i < dayCheckBoxes.size(); i++) {
            dayCheckBoxes.get(i).setChecked(weekBooleans[i] == 1 ? true : false);
        }
    }

    /**
     * With all five slots taken it only shows a toast, and with the device disconnected it does
     * nothing. Otherwise the new alarm takes the lowest free slot, gets type 1 and event 1 (so
     * loadAlarms will list it), and uses the hour of day 0–23 and the minute from the date.
     */
    public void addAlarm(Date date, int week) {
        if (availableIndexes.isEmpty()) {
            ToastUtils.showToast(R.string.most_5_alarms);
            return;
        }
        boolean isConnected = BleManager.getInstance().checkConnected();
        if (isConnected) {
            LoadingDialogUtils.showLoadingWithText(mRootView.getFragmentActivity(),
                    mRootView.getFragmentActivity().getString(R.string.setting_alarms));

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            BleAlarmEntity entity = new BleAlarmEntity();
            entity.setIndex(availableIndexes.peek());
            entity.setType(1);
            entity.setWeek(week);
            entity.setEvent(1);
            entity.setHours(calendar.get(Calendar.HOUR_OF_DAY));
            entity.setMins(calendar.get(Calendar.MINUTE));

            BlePacket packet = PacketFactory.createDataSix(entity.getBytes());
            boolean success = BleManager.getInstance().sendData(packet.toBytes());
            // A failed write closes the loading dialog already shown.
            if (success) {
                this.alarmEntity = entity;
                sendPacket(packet);
            } else {
                LoadingDialogUtils.dismissLoading();
            }
        }
    }

    /**
     * Returns null until a successful alarm write has happened, or after clearPendingAlarm.
     */
    public BleAlarmEntity getPendingAlarm() {
        return alarmEntity;
    }

    public void clearPendingAlarm() {
        this.alarmEntity = null;
    }


    /**
     * A switch value of 1 turns the toggle on, and any other value turns it off. A stored interval
     * of 0 is shown as 30, while 15 is shown as 15. The time range is shown as start~end.
     */
    public void showHeartTimerUi() {
        BleTimerHeartEntity heartEntity = getHeartTimerEntity();
        if (heartEntity.get_switch() == 1) {
            mRootView.getFirstToggle().setToggleOn();
        } else {
            mRootView.getFirstToggle().setToggleOff();
        }
        mRootView.getFirstSpanText().setData(String.valueOf(heartEntity.getInterval() == 0 ? 30 : heartEntity
                .getInterval()));
        String start = DateUtils.formatTime(heartEntity.getStartHours(), heartEntity.getStartMins());
        String end = DateUtils.formatTime(heartEntity.getEndHours(), heartEntity.getEndMins());
        mRootView.getFirstFontText().setText(start + "~" + end);
    }

    /**
     * Same display logic as showHeartTimerUi, applied to the blood entity and the second set of
     * views.
     */
    public void showBloodTimerUi() {
        BleTimerBloodEntity bloodEntity = getBloodTimerEntity();
        if (bloodEntity.get_switch() == 1) {
            mRootView.getSecondToggle().setToggleOn();
        } else {
            mRootView.getSecondToggle().setToggleOff();
        }
        mRootView.getSecondSpanText().setData(String.valueOf(bloodEntity.getInterval() == 0 ? 30 : bloodEntity
                .getInterval()));
        String start = DateUtils.formatTime(bloodEntity.getStartHours(), bloodEntity.getStartMins());
        String end = DateUtils.formatTime(bloodEntity.getEndHours(), bloodEntity.getEndMins());
        mRootView.getSecondFontText().setText(start + "~" + end);
    }

    /**
     * When nothing is stored, it saves a default entity and reads it back, so callers always get
     * the store's copy rather than the freshly constructed object.
     */
    public BleTimerHeartEntity getHeartTimerEntity() {
        BleTimerHeartEntity heartTimer = SportDataStore.getTimerHeart();
        if (heartTimer == null) {
            SportDataStore.saveTimerHeart(new BleTimerHeartEntity());
            heartTimer = SportDataStore.getTimerHeart();
        }
        return heartTimer;
    }

    public BleTimerBloodEntity getBloodTimerEntity() {
        BleTimerBloodEntity bloodTimer = SportDataStore.getTimerBlood();
        if (bloodTimer == null) {
            SportDataStore.saveTimerBlood(new BleTimerBloodEntity());
            bloodTimer = SportDataStore.getTimerBlood();
        }
        return bloodTimer;
    }

    /**
     * Writes back the entity as currently read from the store, creating a default first if none
     * exists.
     */
    public void saveHeartTimer() {
        SportDataStore.saveTimerHeart(getHeartTimerEntity());
    }

    public void saveBloodTimer() {
        SportDataStore.saveTimerBlood(getBloodTimerEntity());
    }

    /**
     * Resets the DAO session and stops the clock loop before the base teardown. The slot queue is
     * emptied and then nulled, and the pending alarm is dropped last.
     */
    @Override
    public void onDestroy() {
        SportDataStore.resetDaoSession();
        running = false;
        availableIndexes.clear();
        super.onDestroy();
        this.availableIndexes = null;
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        clearPendingAlarm();
    }
}
