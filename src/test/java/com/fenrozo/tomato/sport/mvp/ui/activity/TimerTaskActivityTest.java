/*
 * Runs the alarm and heart-rate timer screens against a StandInBand connected through
 * BandTestSupport, driving NumberPicker wheels and buttons by id. Each check looks in several
 * places: the frames the band received, filtered by frames' two numeric arguments; what the band
 * keeps through alarm or setting; what SportDataStore saved; and the screen's own state. One test
 * sets OtaUpgrader's static upgrading flag by reflection to reach the refusal path, and resets it
 * in finally so the flag does not stay set for whatever runs next.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import static com.fenrozo.tomato.sport.mvp.ui.activity.BandTestSupport.connectBand;
import static com.fenrozo.tomato.sport.mvp.ui.activity.BandTestSupport.frames;
import static com.fenrozo.tomato.sport.mvp.ui.activity.BandTestSupport.idle;
import static com.fenrozo.tomato.sport.mvp.ui.activity.BandTestSupport.wheels;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import com.clj.fastble.StandInBand;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.device.OtaUpgrader;
import com.fenrozo.tomato.sport.app.utils.LoadingDialogUtils;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleAlarmEntity;
import com.fenrozo.tomato.sport.CloudSession;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleTimerHeartEntity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Alarms and the heart-rate timer with a stand-in band connected. */
@RunWith(RobolectricTestRunner.class)
public class TimerTaskActivityTest {

    @Test
    public void alarmAddedForWeekdayMorningsIsOnTheBandAndInTheList() {
        // connectBand returns the band that the activity then talks to, so its received frames and
        // kept state can be checked directly.
        StandInBand band = connectBand();
        TimerTaskActivity activity = Robolectric.buildActivity(TimerTaskActivity.class).setup().get();
        idle(1);

        activity.findViewById(R.id.img_btn_alarm_add_timer).performClick();
        // The add button opens the time picker as a dialog; its decor view holds both the wheels
        // and the weekday buttons.
        Dialog picker = ShadowDialog.getLatestDialog();
        View content = picker.getWindow().getDecorView();
        // The first wheel takes the hour and the second the minute, which is how 7 and 30 become
        // the 07:30 in the expected bytes.
        List<NumberPicker> hourMinute = wheels(content);
        hourMinute.get(0).setValue(7);
        hourMinute.get(1).setValue(30);
        // Five weekday buttons are picked, matching 0x1F, which has its lowest five bits set.
        int[] weekdays = {R.id.rad_week0, R.id.rad_week1, R.id.rad_week2, R.id.rad_week3, R.id.rad_week4};
        for (int id : weekdays) {
            content.findViewById(id).performClick();
        }
        content.findViewById(R.id.btn_ok).performClick();
        idle(2);

        // D/6 for slot 1: index, type on, week Mon-Fri, event set, 07:30
        byte[] kept = {1, 1, 0x1F, 1, 7, 30};
        // Exactly one matching frame, so confirming the dialog sends the alarm only once.
        assertEquals(1, frames(band, 13, 6).size());
        assertArrayEquals(kept, band.alarm(1));
        // Slot 1 on the band and slot 1 in the store must hold the same bytes.
        BleAlarmEntity stored = SportDataStore.getAlarm(1);
        assertArrayEquals(kept, stored.getBytes());
        assertEquals(1, activity.getTimerDateAdapter().getItemCount());
    }

    @Test
    public void alarmRefusedDuringFirmwareUpgradeClosesTheLoadingDialog() {
        connectBand();
        TimerTaskActivity activity = Robolectric.buildActivity(TimerTaskActivity.class).setup().get();
        idle(1);
        // setStaticField writes the private static flag directly, so the refusal path is reached
        // without a real firmware upgrade running.
        ReflectionHelpers.setStaticField(OtaUpgrader.class, "upgrading", true);
        try {
            activity.findViewById(R.id.img_btn_alarm_add_timer).performClick();
            // Confirms the picker with its default values; the refusal must come before any alarm
            // is sent.
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.btn_ok).performClick();
            idle(1);
            assertEquals(activity.getString(R.string.upgrading_ota_not_operate), CloudSession.toastText());
            // The refusal must also dismiss the loading dialog rather than leave it showing.
            assertFalse(LoadingDialogUtils.isLoadingShowing());
        } finally {
            ReflectionHelpers.setStaticField(OtaUpgrader.class, "upgrading", false);
        }
    }

    @Test
    public void heartTimerIsSentOnlyWhenItEndsAfterItStarts() {
        StandInBand band = connectBand();
        // REQUEST_HEART puts the detail screen in heart-timer mode, and an empty
        // BleTimerHeartEntity is its starting data.
        Intent intent = new Intent()
                .putExtra(TimerTaskActivity.TIMER_EXTRA, TimerTaskActivity.REQUEST_HEART)
                .putExtra(TimerTaskActivity.DATA_EXTRA, new BleTimerHeartEntity());
        ActivityController<TimerTaskDetailActivity> controller =
                Robolectric.buildActivity(TimerTaskDetailActivity.class, intent).setup();
        TimerTaskDetailActivity activity = controller.get();
        // The first wheel in each frame layout is the hour, and in the interval layout it is the
        // minutes.
        NumberPicker startHour = wheels(activity.findViewById(R.id.frm_picker_start)).get(0);
        NumberPicker endHour = wheels(activity.findViewById(R.id.frm_picker_end)).get(0);
        NumberPicker interval = wheels(activity.findViewById(R.id.frm_interval_time)).get(0);

        // ends before it starts: refused with a toast, nothing sent
        startHour.setValue(20);
        endHour.setValue(8);
        activity.findViewById(R.id.btn_right).performClick();
        idle(1);
        assertEquals(activity.getString(R.string.no_normal_params), CloudSession.toastText());
        // No matching frame shows the check refused the range before anything reached the band.
        assertEquals(0, frames(band, 13, 8).size());

        // 08:00 to 20:00 every 45 minutes: D/8, kept by the band and stored on its reply
        startHour.setValue(8);
        endHour.setValue(20);
        interval.setValue(45);
        activity.findViewById(R.id.btn_right).performClick();
        idle(2);
        byte[] frame = frames(band, 13, 8).get(0);
        // Bytes 4 to 9 of the sent frame must equal the six bytes the band keeps, so the payload
        // sent and the stored setting are checked against the same values.
        assertArrayEquals(new byte[]{0, 45, 8, 0, 20, 0}, Arrays.copyOfRange(frame, 4, 10));
        assertArrayEquals(new byte[]{0, 45, 8, 0, 20, 0}, band.setting(8));
        // The 45 chosen on the interval wheel reaches the store only after the band's reply.
        assertEquals(45, SportDataStore.getTimerHeart().getInterval());
        // A successful send closes the detail screen.
        assertTrue(activity.isFinishing());
    }
}
