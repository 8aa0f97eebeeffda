package com.fenrozo.tomato.sport.app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.clj.fastble.StandInBand;
import com.fenrozo.tomato.sport.app.service.CoreService;
import com.fenrozo.tomato.sport.app.utils.PreferenceKeys;
import com.fenrozo.tomato.sport.app.utils.StorageCleaner;
import com.fenrozo.tomato.sport.db.DatabaseManager;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepsHeaderEntity;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The saved band is reconnected when the core service starts, then synced. */
@RunWith(RobolectricTestRunner.class)
public class BandSyncTest {
    private static final String MAC = "C0:FF:EE:00:00:05";

    @After
    public void forgetBands() {
        StandInBand.reset();
        // the database file outlives the test: leave it empty for the next one
        for (AbstractDao<?, ?> dao : DatabaseManager.getInstance().getDaoSession().getAllDaos()) {
            dao.deleteAll();
        }
    }

    @Test
    public void coreServiceStartReconnectsTheSavedBandAndStoresItsHistory() throws Exception {
        // as the splash screen prepares storage and the database
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        StorageCleaner.setTagAndDeleteDirs("legend");
        DatabaseManager.getInstance().init(app);
        // The shadow adapter is marked enabled before the service starts, so the run begins with
        // Bluetooth on.
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);

        StandInBand band = StandInBand.place("Tomato Band", MAC).setSteps(4321).setBattery(77, false);
        // Yesterday gets 800 + 1200 steps, which is the 2000 total and two entries asserted below;
        // today gets one 500-step record.
        band.addStepRecord(at(-1, 9, 0), 800).addStepRecord(at(-1, 10, 0), 1200)
                .addStepRecord(at(0, 8, 0), 500)
                // last night, counted as today's sleep; the night before, as yesterday's
                .addSleepRecord(at(-2, 23, 0), 2).addSleepRecord(at(-1, 6, 30), 0)
                .addSleepRecord(at(-1, 23, 0), 2).addSleepRecord(at(0, 3, 0), 3).addSleepRecord(at(0, 7, 0), 0);
        SPUtils.getInstance().put(PreferenceKeys.getSaveMacAddrKey(), MAC);

        // create() then startCommand(0, 0), with flags and start id both zero, mimics the system
        // starting the service once.
        Robolectric.buildService(CoreService.class).create().startCommand(0, 0);
        // Noon is used as a time safely inside today's date when looking up the steps header.
        waitFor(() -> SportDataStore.findSleepHeaderByDate(new Date()) != null
                && SportDataStore.findStepsHeaderByDate(at(0, 12, 0)) != null);

        assertTrue(band.isConnected());
        assertTrue(BleManager.getInstance().isConnected());
        // the clock was set (12/1) and the queries answered
        assertTrue(band.frames().stream().anyMatch(f -> f[1] == 12 && f[3] == 1));
        assertEquals(4321, SportDataStore.getSteps().getSteps());
        assertEquals(77, SportDataStore.getBattery().getBatteryPercent());

        BleHisStepsHeaderEntity yesterdaySteps = SportDataStore.findStepsHeaderByDate(at(-1, 12, 0));
        assertNotNull(yesterdaySteps);
        assertEquals(2000, yesterdaySteps.getTotalSteps());
        assertEquals(2, yesterdaySteps.getStepList().size());
        assertEquals(500, SportDataStore.findStepsHeaderByDate(at(0, 12, 0)).getStepList().get(0).getToTalSteps());

        BleHisSleepHeaderEntity lastNight = SportDataStore.findSleepHeaderByDate(new Date());
        assertEquals(3, lastNight.getSleepList().size());
        assertEquals(2, SportDataStore.findSleepHeaderByDate(at(-1, 12, 0)).getSleepList().size());
    }

    /** A time on the day this many days from today. */
    private static Date at(int days, int hour, int minute) {
        // Days are added before hour and minute are set, so at(-1, 9, 0) is yesterday at
        // 09:00:00.000; zeroing seconds and milliseconds keeps each record on an exact minute.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** Runs the main looper (the history parser also works on its own threads) until done. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds, each advancing 100 ms of looper time plus 10 ms of real sleep so the
        // parser's own threads can progress: about 30 s of looper time, roughly 3 s real.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Once the headers appear, or the rounds run out, 13 more seconds of looper time are run
        // so work posted after the headers also finishes before the final check and the test's
        // assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertTrue("band history not stored in time", done.getAsBoolean());
    }
}
