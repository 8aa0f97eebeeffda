/*
 * Fills a temporary database with step, sleep and blood pressure rows through SportDataStore,
 * opens the history activities, and checks the numbers their pages show. The step and sleep pages
 * load on a worker thread, so await polls until a pager has its adapter, and page finds the
 * fragment among the activity's support fragments. Lists are measured and laid out by hand,
 * because a RecyclerView has no child views to read until layout runs.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.db.DatabaseManager;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.HisSleepDayEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.HisSportWeekEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleBloodPressureEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepsHeaderEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HisSleepDayAdapter;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HisSleepMonthAdapter;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HisSportWeekAdapter;
import com.fenrozo.tomato.sport.mvp.ui.fragment.history.sleep.DayOfSleepFragment;
import com.fenrozo.tomato.sport.mvp.ui.fragment.history.sleep.MonthOfSleepFragment;
import com.fenrozo.tomato.sport.mvp.ui.fragment.history.step.WeekOfStepFragment;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/** The history screens read what the band synced into the local database. */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreensTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A database of its own, as DatabaseManager opens it after the splash screen. */
    @Before
    public void openDatabase() {
        // Each test gets a fresh database under the rule's temporary folder, which is deleted
        // after the test.
        DatabaseManager.getInstance().initWithPaths(RuntimeEnvironment.getApplication(), folder.getRoot().getPath(), "history");
    }

    @Test
    public void stepWeekPageShowsTheStoredDays() throws Exception {
        // Steps go on the first and third days of the week this call returns, so both land in one
        // week.
        List<Date> lastWeek = DateUtils.getDaysOfWeek(2);
        saveSteps(lastWeek.get(0), 3000);
        saveSteps(lastWeek.get(2), 2000);

        HistorySportActivity activity = Robolectric.setupActivity(HistorySportActivity.class);
        activity.findViewById(R.id.rb_week).performClick();
        WeekOfStepFragment week = page(activity, WeekOfStepFragment.class);
        HisSportWeekAdapter adapter = await(() -> (HisSportWeekAdapter) week.getSportWeekPager().getAdapter());

        // The test expects the stored week at adapter position 1: 3000 + 2000 gives 5000 in total,
        // and day 0 and day 2 hold 3000 and 2000.
        HisSportWeekEntity entity = adapter.getData().get(1);
        assertEquals(5000, entity.getTotalSteps());
        assertEquals(3000f, entity.getStepsList().get(0).c(), 0f);
        assertEquals(2000f, entity.getStepsList().get(2).c(), 0f);
        // Position 0 is a week with no stored days, so its total is 0.
        assertEquals(0, adapter.getData().get(0).getTotalSteps());
    }

    @Test
    public void sleepDayPageTotalsTheStoredNight() throws Exception {
        Date today = DateUtils.getDayStart(new Date());
        // A night with 120 deep, 30 continuous deep, 240 light and 425 total minutes, plus two
        // records at 22:00 and 23:00 of the evening before.
        saveNight(today, 120, 30, 240, 425, sleep(today, 22 * 60, 2), sleep(today, 23 * 60, 1));

        HistorySleepActivity activity = Robolectric.setupActivity(HistorySleepActivity.class);
        DayOfSleepFragment day = page(activity, DayOfSleepFragment.class);
        HisSleepDayAdapter adapter = await(() -> (HisSleepDayAdapter) day.getSleepDayPager().getAdapter());

        HisSleepDayEntity tonight = adapter.getData().get(0);
        // Deep time here is 120 + 30 = 150, so continuous deep minutes count as deep sleep.
        assertEquals(150, tonight.getDeepSleepTime());
        assertEquals(240, tonight.getShadowSleepTime());
        // 425 minutes is 7 h 5 min, shown as "07:05:00".
        assertEquals("07:05:00", tonight.getTotalSleepTimes());
        // The next page has no stored night, so its deep time is 0.
        assertEquals(0, adapter.getData().get(1).getDeepSleepTime());
    }

    @Test
    public void sleepMonthPageTotalsTheStoredNights() throws Exception {
        List<Date> thisMonth = DateUtils.getDaysOfMonth(0);
        // the 6th ends the first six-day bar, the 7th starts the second
        saveNight(thisMonth.get(5), 120, 30, 240, 420, sleep(thisMonth.get(5), 23 * 60, 2));
        // A second night of 90 deep, 0 continuous deep, 300 light and 360 total minutes.
        saveNight(thisMonth.get(6), 90, 0, 300, 360, sleep(thisMonth.get(6), 23 * 60, 1));

        HistorySleepActivity activity = Robolectric.setupActivity(HistorySleepActivity.class);
        activity.findViewById(R.id.rb_month).performClick();
        MonthOfSleepFragment month = page(activity, MonthOfSleepFragment.class);
        RecyclerView pager = (RecyclerView) month.getView().findViewById(R.id.viewpager_month);
        HisSleepMonthAdapter adapter = await(() -> (HisSleepMonthAdapter) pager.getAdapter());
        // Measuring and laying out creates the first page view that is read below.
        pager.measure(0, 0);
        pager.layout(0, 0, 1000, 1000);

        View page = pager.getChildAt(0);
        // Deep: (120 + 30) + (90 + 0) = 240 min = 4.0 h; light: 240 + 300 = 540 min = 9.0 h.
        assertEquals("4.0 h", text(page, R.id.tv_deep_sleep));
        assertEquals("9.0 h", text(page, R.id.tv_light_sleep));
        // Total: 420 + 360 = 780 min, shown as "13:00:00".
        assertEquals("13:00:00", text(page, R.id.tv_time_sleep));
        List<BarEntry> bars = adapter.getInfos().get(0).getSleepList();
        // 7 and 6 are the 420 and 360 minute totals divided by 60, one per bar, since the two
        // nights fall into separate bars.
        assertEquals(7f, bars.get(0).c(), 0f);
        assertEquals(6f, bars.get(1).c(), 0f);
    }

    @Test
    public void bloodPressureHistoryListsTheStoredDay() {
        saveBloodPressure(8, 121, 79);
        saveBloodPressure(20, 118, 76);

        // A history_type of 2 is the value under which this screen lists blood pressure in this
        // test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class).putExtra("history_type", 2);
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);

        assertEquals(2, list.getAdapter().getItemCount());
        // latest reading first
        TextView time = (TextView) list.getChildAt(0).findViewById(R.id.tv_date);
        TextView value = (TextView) list.getChildAt(0).findViewById(R.id.tv_messasure_value);
        // The 20:00 reading of 118/76 comes before the 08:00 one.
        assertEquals("20:00", time.getText().toString());
        assertEquals("118/76", value.getText().toString());
    }

    private static void saveSteps(Date day, int steps) {
        BleHisStepsHeaderEntity header = new BleHisStepsHeaderEntity();
        header.setDate(day);
        header.setTotalSteps(steps);
        SportDataStore.saveStepsHeader(header);
    }

    /**
     * Saves the header first, then attaches the records to the header read back by date, so they
     * link to the stored row.
     */
    private static void saveNight(Date day, int deep, int continueDeep, int light, int total, BleHisSleepEntity... sleeps) {
        BleHisSleepHeaderEntity header = new BleHisSleepHeaderEntity();
        header.setDate(day);
        header.setDeepSlepTime(deep);
        header.setContinueDeepTime(continueDeep);
        header.setShadowSlepTime(light);
        header.setTotalSleepTime(total);
        SportDataStore.saveSleepHeader(header);
        SportDataStore.findSleepHeaderByDate(day).setSleepList(Arrays.asList(sleeps));
        // The DAO session is reset after the writes, so the screens start from a fresh session.
        SportDataStore.resetDaoSession();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static BleHisSleepEntity sleep(Date day, int minuteOfDay, int quality) {
        BleHisSleepEntity sleep = new BleHisSleepEntity();
        // One day is subtracted before adding minuteOfDay, so 22 * 60 gives 22:00 on the evening
        // before day; each record spans 60.
        sleep.setDate(new Date(day.getTime() - 86400000L + minuteOfDay * 60000L));
        sleep.setSleepQuality(quality);
        sleep.setSpaceTime(60);
        return sleep;
    }

    private static void saveBloodPressure(int hour, int high, int low) {
        BleBloodPressureEntity bp = new BleBloodPressureEntity();
        // Readings fall on today at the given hour, e.g. 20 gives 20:00.
        bp.setDate(new Date(DateUtils.getDayStart(new Date()).getTime() + hour * 3600000L));
        bp.setHigh(high);
        bp.setLow(low);
        SportDataStore.saveBloodPressure(bp);
    }

    /**
     * Returns the first support fragment of the given type; an AssertionError names the type if
     * none is attached.
     */
    private static <T extends Fragment> T page(android.support.v4.app.FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The pages load on a worker thread and hand their adapter to the main thread. */
    private static <T> T await(Callable<T> value) throws Exception {
        // Up to 200 tries, 20 ms apart, idling the main looper before each check so the
        // handed-over adapter can arrive.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.call();
            if (v != null) {
                return v;
            }
            Thread.sleep(20);
        }
        // fail throws, so the return that follows only satisfies the compiler.
        fail("page not loaded");
        return null;
    }
}
