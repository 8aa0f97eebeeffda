/*
 * Drives a firmware upgrade end to end under Robolectric. The test connects BleManager to a
 * StandInBand whose first version check must report code 1. It then writes seeded random firmware
 * to the firmware path, creates OTAUpgradeService and polls until OtaUpgrader stops upgrading.
 * Finally it sends the 14/49 frame and waits for the stored device version to change. StandInBand,
 * BleManager and the database are process-wide singletons, so forgetBands clears all three after
 * each test. waitFor is the only clock: it advances the main looper in 100 ms steps.
 */
package com.fenrozo.tomato.sport.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.m;
import com.clj.fastble.StandInBand;
import com.fenrozo.tomato.sport.app.AppConstants;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.app.device.OtaUpgrader;
import com.fenrozo.tomato.sport.app.utils.PreferenceKeys;
import com.fenrozo.tomato.sport.app.utils.StorageCleaner;
import com.fenrozo.tomato.sport.app.utils.StoragePaths;
import com.fenrozo.tomato.sport.ble.PacketFactory;
import com.fenrozo.tomato.sport.db.DatabaseManager;
import com.fenrozo.tomato.sport.db.SportDataStore;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;

/** The firmware file goes to the band in checked sections; the band then runs version 2. */
@RunWith(RobolectricTestRunner.class)
public class OtaUpgradeTest {
    private static final String MAC = "C0:FF:EE:00:00:22";

    @After
    public void forgetBands() {
        // Runs after each test so no band, link or stored row carries over; a device version left
        // in the store would satisfy the next test's first waitFor before any reply arrives.
        StandInBand.reset();
        BleManager.getInstance().forceDisconnect();
        for (AbstractDao<?, ?> dao : DatabaseManager.getInstance().getDaoSession().getAllDaos()) {
            dao.deleteAll();
        }
    }

    @Test
    public void upgradeServiceWritesTheFirmwareAndTheBandReportsItsNewVersion() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        StorageCleaner.setTagAndDeleteDirs("ota");
        DatabaseManager.getInstance().init(app);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // The version given here is what the band reports once an upgrade is done; the check below
        // still expects code 1, and code 2 only appears after upgrade(25000).
        StandInBand band = StandInBand.place("Tomato Band", MAC).setOtaVersion("V2.0.0", 2);
        // Saving the MAC marks the band as bound, so reconnect() has a MAC to connect to.
        SPUtils.getInstance().put(PreferenceKeys.getSaveMacAddrKey(), MAC);
        BleManager.getInstance().reconnect();
        waitFor(() -> SportDataStore.getDeviceVersion() != null);
        assertEquals(1, SportDataStore.getDeviceVersion().getFirmwareVersionCode());

        // three sections: 10240, 10240 and 4520 bytes
        upgrade(25000);
        // Counted writes for 25000 bytes: 1250 data packets of 20 bytes each (25000 / 20), one
        // write per section (3), plus one write before them and one after.
        assertEquals(1 + 3 + 1250 + 1, band.otaWrites().size());
        // Nothing else in this test refreshes the stored version, so the 14/49 frame is sent and
        // the wait below polls until the code reaches 2.
        BleManager.getInstance().sendData(PacketFactory.createCommandFortyNine().toBytes());
        waitFor(() -> SportDataStore.getDeviceVersion().getFirmwareVersionCode() == 2);

        // exactly 1024 packets, the last one short: the second section holds 10230 bytes, and the
        // upgrade command follows the last packet
        band.setOtaVersion("V3.0.0", 3);
        upgrade(20470);
        BleManager.getInstance().sendData(PacketFactory.createCommandFortyNine().toBytes());
        waitFor(() -> SportDataStore.getDeviceVersion().getFirmwareVersionCode() == 3);
    }

    /**
     * Writes size bytes of random data to the firmware path, creates the service and waits for
     * OtaUpgrader to finish. It then requires that the service stopped itself and that m.b on the
     * firmware path is false. The fixed seed 22 gives the same file for the same size on every
     * run.
     */
    private static void upgrade(int size) throws Exception {
        byte[] firmware = new byte[size];
        new Random(22).nextBytes(firmware);
        m.e(StoragePaths.getOtaDir());
        try (FileOutputStream out = new FileOutputStream(AppConstants.FIRMWARE_FILE_PATH)) {
            out.write(firmware);
        }
        ServiceController<OTAUpgradeService> service = Robolectric.buildService(OTAUpgradeService.class).create();
        // The transfer is polled rather than assumed finished when create() returns.
        waitFor(() -> !OtaUpgrader.isUpgrading());

        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(m.b(AppConstants.FIRMWARE_FILE_PATH));
    }

    /**
     * Up to 300 rounds, each advancing the main looper by 100 ms (30 s of looper time in all) and
     * sleeping 10 ms of real time so other threads can run. The final assert fails the test if the
     * condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
