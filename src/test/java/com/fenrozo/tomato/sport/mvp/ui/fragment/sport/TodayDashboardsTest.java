/*
 * Opens HomeActivity and finds the Sport tab's sub-pages to check what they show from the
 * database. page() turns every ViewPager in the view tree, for up to three rounds, until a
 * fragment of the wanted class has a view. find() and pagers() walk the fragment and view trees
 * for it. settle() and settleUntil() run the main looper, and settleUntil also sleeps so worker
 * threads can answer. Each test opens a cleaned database first, and removeBands resets StandInBand
 * afterwards so a placed band does not reach the next test.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.clj.fastble.StandInBand;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.StorageCleaner;
import com.fenrozo.tomato.sport.db.DatabaseManager;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepsHeaderEntity;
import com.fenrozo.tomato.sport.mvp.ui.activity.HomeActivity;

import java.time.Duration;
import java.util.Date;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The Sport tab's sub-pages in HomeActivity, showing today's records from the app's database. */
@RunWith(RobolectricTestRunner.class)
public class TodayDashboardsTest {
    private static final long DAY = 86400000L;
    /**
     * Taken per test instance, so each test uses the start of the day it runs on.
     */
    private final Date today = DateUtils.getDayStart(new Date());

    @Before
    public void openDatabase() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The test stops here if the cleaning step reports failure, rather than running on an
        // unknown database.
        assertTrue(StorageCleaner.setTagAndDeleteDirs("legend"));
        DatabaseManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void removeBands() {
        // Bands placed by one test would otherwise still be present for the next.
        StandInBand.reset();
    }

    @Test
    public void stepsPageShowsTodaysStepsFromTheDatabase() {
        BleHisStepsHeaderEntity header = new BleHisStepsHeaderEntity();
        header.setDate(today);
        header.setTotalSteps(4321);
        SportDataStore.saveStepsHeader(header);

        CountStepsFragment steps = page(CountStepsFragment.class);
        assertEquals("4321", text(steps, R.id.tv_now_steps));
        assertEquals(0x7f1101c2, R.id.tv_now_steps);
    }

    @Test
    public void sleepPageTotalsTodaysRecordOnly() {
        // Today holds 420 minutes, so the page must show 7.0 hours; yesterday's 480 would read
        // 8.0, so the check also shows the older record is left out.
        SportDataStore.saveSleepHeader(sleep(today, 420, 120, 30, 240));
        SportDataStore.saveSleepHeader(sleep(new Date(today.getTime() - DAY), 480, 200, 0, 280));

        SleepFragment sleep = page(SleepFragment.class);
        settleUntil(() -> "7.0".equals(text(sleep, R.id.tv_now_sleeps)));
        // Deep time is 120 plus 30 continuous minutes, 150 minutes, shown as 2.5h; light time 240
        // minutes shows as 4.0h.
        assertEquals("2.5h", text(sleep, R.id.tv_deep_sleep_hours));
        assertEquals("4.0h", text(sleep, R.id.tv_shadow_sleep_hours));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.good), text(sleep, R.id.tv_score));
    }

    @Test
    public void heartRateMeasurementIsAskedOfTheBandStoredAndShown() {
        // The band answers measurements with 72 until setHeartRate changes it.
        StandInBand band = StandInBand.place("Band", "AA:BB:CC:DD:EE:01").setHeartRate(72);
        android.bluetooth.BluetoothAdapter.getDefaultAdapter().enable();
        // Connecting is asynchronous, so the test waits until the manager reports a connection
        // before opening the page.
        BleManager.getInstance().connectByMac(band.getMac());
        settleUntil(() -> BleManager.getInstance().isConnected());

        HeartRateFragment heartRate = page(HeartRateFragment.class);
        heartRate.getView().findViewById(R.id.btn_measure_heart).performClick();
        settleUntil(() -> "72".equals(text(heartRate, R.id.tv_heart_num)));

        // The band must have received a frame matching these bytes, which shows the reading was
        // asked of the band and not taken from storage.
        assertTrue(band.frames().stream().anyMatch(f -> (f[0] & 0xFF) == 0x5A && f[1] == 12 && f[3] == 3));
        // The first reading stored under today's group is the 72 just measured.
        assertEquals(72, SportDataStore.findHeartRateGroup(new Date()).getHeartRates().get(0).getHeartRateNum());

        // A second reading of the day replaces the one shown.
        band.setHeartRate(88);
        heartRate.getView().findViewById(R.id.btn_measure_heart).performClick();
        // The page must show the new 88 once a second reading arrives.
        settleUntil(() -> "88".equals(text(heartRate, R.id.tv_heart_num)));
    }

    private static BleHisSleepHeaderEntity sleep(Date day, int total, int deep, int continueDeep, int light) {
        BleHisSleepHeaderEntity header = new BleHisSleepHeaderEntity();
        header.setDate(day);
        header.setTotalSleepTime(total);
        header.setDeepSlepTime(deep);
        header.setContinueDeepTime(continueDeep);
        header.setShadowSlepTime(light);
        // The wake-up time is set to total plus 30 minutes.
        header.setWakeUpTime(total + 30);
        return header;
    }

    /** Starts HomeActivity and turns its pagers until the sub-page of this class is there. */
    private <T extends Fragment> T page(Class<T> type) {
        // Each call builds its own HomeActivity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        T found = find(home.getSupportFragmentManager(), type);
        // Pages that are not yet shown may have no view, and sub-pages can hold pagers of their
        // own, so each round collects the pagers again and tries up to three times.
        for (int round = 0; found == null && round < 3; round++) {
            for (ViewPager pager : pagers(home.getWindow().getDecorView(), new java.util.ArrayList<>())) {
                for (int i = 0; found == null && pager.getAdapter() != null && i < pager.getAdapter().getCount(); i++) {
                    // Passing false skips the scroll animation, so the page becomes current at
                    // once.
                    pager.setCurrentItem(i, false);
                    settle();
                    found = find(home.getSupportFragmentManager(), type);
                }
            }
        }
        // Fails here with the class name instead of returning null to the caller.
        assertNotNull(type.getSimpleName() + " not shown", found);
        return found;
    }

    /**
     * Depth-first search through child fragment managers; a fragment only counts once its view
     * exists, so text() can read it.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * Collects every ViewPager in the view tree into the list passed in, parents before their
     * children.
     */
    private static java.util.List<ViewPager> pagers(View view, java.util.List<ViewPager> found) {
        if (view instanceof ViewPager) {
            found.add((ViewPager) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pagers(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static void settle() {
        // Runs 100 ms of looper time, enough for the short delays a page posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lets the main looper and the presenters' worker threads run until the condition holds. */
    private static void settleUntil(BooleanSupplier condition) {
        // At most 100 rounds of 100 ms looper time and 20 ms real sleep, about two seconds of wall
        // time.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Sets the interrupt flag again so the caller can still see it, and the loop goes
                // on.
                Thread.currentThread().interrupt();
            }
        }
        // Checked once more after the loop, so a condition that never held fails the test.
        assertTrue(condition.getAsBoolean());
    }
}
