/*
 * Exercises SportDataStore against the app's database file in one long test. It covers a steps day
 * with its hourly records, heart-rate grouping and replacement of a repeated reading, the user
 * profile, and the live step count across midnight. The step records are attached to the stored
 * header and the DAO session is reset before the header is read back. Helpers build step and
 * heart-rate entities at given hours of today.
 */
package com.fenrozo.tomato.sport.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.StorageCleaner;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHeartRateEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHeartRateGroupEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepsHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleStepsEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SportDataStoreTest {

    @Test
    public void bandRecordsAndProfileRoundTripThroughTheAppsDatabase() {
        // opened as SplashPresenter does, on a phone whose shared storage is mounted
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application application = RuntimeEnvironment.getApplication();
        // The tag must be accepted, and the database directory it names must exist once init has
        // run.
        assertTrue(StorageCleaner.setTagAndDeleteDirs("legend"));
        DatabaseManager.getInstance().init(application);
        assertTrue(new File(StorageCleaner.dbDirPath, "legend").exists());

        // a step history day with its records, as HistoryParser stores it
        Date day = DateUtils.getDayStart(new Date());
        BleHisStepsHeaderEntity header = new BleHisStepsHeaderEntity();
        header.setDate(day);
        header.setTotalSteps(1500);
        SportDataStore.saveStepsHeader(header);

        // The header returned by queryStepsHeader gets the two hourly records attached. The
        // session is reset before the read below, so the header and its list are fetched again.
        BleHisStepsHeaderEntity saved = SportDataStore.queryStepsHeader(header);
        saved.setStepList(Arrays.asList(step(day, 8, 1000), step(day, 9, 500)));
        SportDataStore.resetDaoSession();

        // The header was stored at the day's start but is found by the current time, so the lookup
        // matches by day rather than exact time.
        BleHisStepsHeaderEntity read = SportDataStore.findStepsHeaderByDate(new Date());
        assertEquals(1500, read.getTotalSteps());
        List<BleHisStepEntity> steps = read.getStepList();
        assertEquals(2, steps.size());
        // The two records together make 1500, the same as the header total; summing both keeps the
        // check independent of their order.
        assertEquals(1000 + 500, steps.get(0).getToTalSteps() + steps.get(1).getToTalSteps());
        // not uploaded yet: the day is pending
        assertEquals(1, SportDataStore.getPendingStepsHeaders().size());
        // a day with nothing stored
        assertNull(SportDataStore.findSleepHeaderByDate(new Date(day.getTime() - 86400000L)));

        // heart-rate readings fold into the day's group, latest first
        SportDataStore.saveHeartRate(heartRate(70, 8));
        SportDataStore.saveHeartRate(heartRate(81, 9));
        BleHeartRateGroupEntity group = SportDataStore.findHeartRateGroup(new Date());
        assertEquals(2, group.getCount());
        assertEquals(75, group.getAverageHeartRate());
        assertEquals(81, group.getHeartRates().get(0).getHeartRateNum());
        // a reading the band sends again replaces the stored one and counts once
        SportDataStore.saveHeartRate(heartRate(81, 9));
        assertEquals(2, SportDataStore.findHeartRateGroup(new Date()).getCount());
        assertEquals(75, SportDataStore.findHeartRateGroup(new Date()).getAverageHeartRate());

        // the profile from queryUserInfo
        QueryDataReponse profile = new QueryDataReponse();
        profile.setHeight(172);
        profile.setTarget_steps(9000);
        SportDataStore.saveUserInfo(profile);
        QueryDataReponse stored = SportDataStore.getUserData();
        assertNotNull(stored);
        assertEquals(172, stored.getHeight());
        assertEquals(9000, stored.getTarget_steps());

        // a new day: the band counts again from below yesterday's stored total
        DatabaseManager.getInstance().getDaoSession().getBleStepsEntityDao()
                .insert(new BleStepsEntity(null, 9000, new Date(day.getTime() - 3600000L)));
        SportDataStore.saveSteps(new BleStepsEntity(null, 1200, new Date()));
        assertEquals(1200, SportDataStore.getSteps().getSteps());
    }

    /**
     * Places a record hour hours after the given day start; the long constant keeps hour * 3600000
     * in long arithmetic.
     */
    private static BleHisStepEntity step(Date day, int hour, int steps) {
        BleHisStepEntity step = new BleHisStepEntity();
        step.setDate(new Date(day.getTime() + hour * 3600000L));
        step.setToTalSteps(steps);
        return step;
    }

    /**
     * Sets only the hour on today's start, so two calls with the same arguments give the same
     * time, which the repeated-reading check relies on.
     */
    private static BleHeartRateEntity heartRate(int value, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.getDayStart(new Date()));
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        BleHeartRateEntity heartRate = new BleHeartRateEntity();
        heartRate.setDate(calendar.getTime());
        heartRate.setHeartRateNum(value);
        return heartRate;
    }
}
