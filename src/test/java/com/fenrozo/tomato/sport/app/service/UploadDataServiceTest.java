/*
 * Checks UploadDataService against CloudSession. After a login, the test saves one steps header,
 * one sleep header, one heart rate and one blood pressure row for today and creates the service.
 * It then idles the main looper until all four pending queries come back empty. It reads the same
 * day back through the session's api to confirm each value reached the server. The session is
 * closed in finally whether or not an assertion failed.
 */
package com.fenrozo.tomato.sport.app.service;

import android.os.Looper;

import com.fenrozo.tomato.sport.CloudSession;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleBloodPressureEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHeartRateEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepsHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.QueryHistoryBody;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The upload service sends the pending steps, sleep, heart rate and blood pressure rows of
 * the logged-in user to the server and marks them sent.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadDataServiceTest {

    /**
     * True only when none of the four kinds still has a pending row; both the polling loop and the
     * final assertion use it.
     */
    private static boolean allSent() {
        return SportDataStore.getPendingStepsHeaders().isEmpty() && SportDataStore.getPendingSleepHeaders().isEmpty()
                && SportDataStore.getPendingHeartRates().isEmpty() && SportDataStore.getPendingBloodPressures().isEmpty();
    }

    @Test
    public void pendingRecordsAreUploadedAndMarkedSent() throws Exception {
        CloudSession cloud = new CloudSession();
        try {
            // The login comes before any row is saved; the later check that the steps header
            // carries SportDataStore.getUserId() depends on it.
            cloud.logIn("walker@mail.example");
            Date now = new Date();
            BleHisStepsHeaderEntity steps = new BleHisStepsHeaderEntity();
            steps.setDate(now);
            steps.setTotalSteps(4321);
            SportDataStore.saveStepsHeader(steps);
            BleHisSleepHeaderEntity sleep = new BleHisSleepHeaderEntity();
            sleep.setDate(now);
            sleep.setTotalSleepTime(420);
            SportDataStore.saveSleepHeader(sleep);
            BleHeartRateEntity heartRate = new BleHeartRateEntity();
            heartRate.setDate(now);
            heartRate.setHeartRateNum(72);
            SportDataStore.saveHeartRate(heartRate);
            BleBloodPressureEntity bloodPressure = new BleBloodPressureEntity();
            bloodPressure.setDate(now);
            bloodPressure.setHigh(118);
            bloodPressure.setLow(76);
            SportDataStore.saveBloodPressure(bloodPressure);

            // Creating the service starts the upload. The loop gives it up to 400 rounds of idling
            // the main looper and sleeping 25 ms, about 10 s of real time, before the assertion.
            Robolectric.buildService(UploadDataService.class).create();
            for (int i = 0; i < 400 && !allSent(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }

            assertTrue(allSent());
            // Besides being sent, the stored steps header must now carry the current user id.
            assertEquals(SportDataStore.getUserId(), SportDataStore.getAllStepsHeaders().get(0).getUserId());
            // A one-day range: start and end are both today's date in yyyy-MM-dd, formatted with
            // an English locale.
            QueryHistoryBody today = new QueryHistoryBody();
            today.setStart(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(now));
            today.setEnd(today.getStart());
            // Each kind is read back from the server: steps and heart rate compare the number,
            // sleep only counts the one row, and blood pressure compares the high value.
            assertEquals(4321, cloud.api.queryHistroySteps(today).blockingFirst().getData().get(0).getNum());
            assertEquals(1, cloud.api.queryHistorySleep(today).blockingFirst().getData().size());
            assertEquals(72, cloud.api.queryHistroyHeartRate(today).blockingFirst().getData().get(0).getNum());
            assertEquals(118, cloud.api.queryHistoryBloodPressure(today).blockingFirst().getData().get(0).getHigh_num());
        } finally {
            cloud.close();
        }
    }
}
