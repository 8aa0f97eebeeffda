/*
 * Feeds hand-built frames to BleProtocolParser.parseFrame and checks both halves of its output:
 * what lands in SportDataStore and which EventBus tags fire. The test instance registers itself on
 * the bus before each test. Each @Subscriber method appends a short label to heard, so the labels
 * follow the order in which frames were parsed. The database file is shared with other tests and
 * every DAO is emptied after each test, so stored values such as the battery do not carry over.
 */
package com.fenrozo.tomato.sport.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.fenrozo.tomato.sport.app.event.ReadyEvent;
import com.fenrozo.tomato.sport.app.event.SportDataEvent;
import com.fenrozo.tomato.sport.app.utils.StorageCleaner;
import com.fenrozo.tomato.sport.db.DatabaseManager;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHeartRateGroupEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** The band's answers (0x5B frames) by sub-type: 10 results, 12 control, 13 set, 14 query. */
@RunWith(RobolectricTestRunner.class)
public class BleProtocolParserTest {
    /**
     * Labels appended by the subscribers below in delivery order. The first test compares it to an
     * exact sequence; the second requires it to stay empty.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void openDatabase() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StorageCleaner.setTagAndDeleteDirs("legend");
        DatabaseManager.getInstance().init(RuntimeEnvironment.getApplication());
        // Registering puts the annotated methods below on the bus; without it heard stays empty
        // and the first test fails.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        // Unregistering stops this instance from receiving events after its test is over.
        EventBus.getDefault().unregister(this);
        // the database file outlives the test: leave it empty for the next one
        for (AbstractDao<?, ?> dao : DatabaseManager.getInstance().getDaoSession().getAllDaos()) {
            dao.deleteAll();
        }
    }

    @Test
    public void eachSubTypeIsStoredAndAnnounced() {
        // Each frame is [0x5B][sub-type][payload length][flag][payload]; here it is sub-type 10
        // with one payload byte under flag 1, the value 72.
        parse(0x5B, 10, 1, 1, 72);                            // heart rate
        parse(0x5B, 10, 4, 4, 0, 0x01, 0x86, 0xA0);           // live steps 100000, high byte first
        parse(0x5B, 12, 1, 1, 1);                             // time set ack
        parse(0x5B, 12, 1, 8, 1);                             // unbound
        parse(0x5B, 13, 1, 2, 1);                             // personal info set ack
        parse(0x5B, 14, 2, 48, 64, 1);                        // battery 64 %, charging
        parse(0x5B, 14, 4, 1, 'B', 'a', 'n', 'd');            // name

        // Values are read back through SportDataStore: the heart rate from today's group, and
        // steps, battery and name from their own rows.
        assertEquals(72, SportDataStore.findHeartRateGroup(new Date()).getHeartRates().get(0).getHeartRateNum());
        assertEquals(100000, SportDataStore.getSteps().getSteps());
        assertEquals(64, SportDataStore.getBattery().getBatteryPercent());
        assertEquals(1, SportDataStore.getBattery().getState());
        assertEquals("Band", SportDataStore.getName().getMDeviceName());
        // The order must match exactly, including UNBOND, which comes as a ReadyEvent on its own
        // tag rather than a SportDataEvent.
        assertEquals(List.of("A_RESULT_HEART_RATE", "A_RESULT_STEPS", "C_SYN_TIME", "UNBOND",
                "D_SET_PERSONAL_INFO", "E_QUERY_BATTERY", "E_QUERY_NAME"), heard);
    }

    @Test
    public void badFramesAreIgnored() {
        // A valid battery frame first sets a known value (64) and the heart-rate count is taken;
        // heard is then cleared so only the bad frames below could add to it.
        parse(0x5B, 14, 2, 48, 64, 0);
        int heartRates = heartRatesToday();
        heard.clear();

        // Had any of these frames been accepted, the battery would read 50 or a heart rate would
        // be added; the checks after them require neither.
        parse(0x11, 14, 2, 48, 50, 0);                        // not a band frame
        parse(0x5B, 14, 2);                                   // shorter than the header
        parse(0x5B, 14, 0, 48);                               // battery without its payload
        parse(0x5B, 10, 0, 1);                                // heart rate without its payload
        assertEquals(64, SportDataStore.getBattery().getBatteryPercent());
        assertEquals(heartRates, heartRatesToday());
        assertTrue(heard.isEmpty());
    }

    /**
     * Returns 0 when today has no group yet, so the count can be taken before any heart rate is
     * stored.
     */
    private static int heartRatesToday() {
        BleHeartRateGroupEntity group = SportDataStore.findHeartRateGroup(new Date());
        return group == null ? 0 : group.getCount();
    }

    /**
     * Narrows each int to a byte, so values above 127 such as 0x86 and 0xA0 keep their low eight
     * bits. It then parses the frame and drains the main looper so MAIN-mode events have reached
     * heard before the next frame.
     */
    private static void parse(int... bytes) {
        byte[] frame = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            frame[i] = (byte) bytes[i];
        }
        BleProtocolParser.getInstance().parseFrame(frame);
        // the bus hands MAIN-mode events to the main thread's queue
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The tags are matched exactly as written, including the PROTCOL spelling; a method whose tag
     * differs would never be called.
     */
    @Subscriber(tag = "PROTCOL_TYPE_A_RESULT_HEART_RATE")
    private void heartRate(SportDataEvent e) {
        heard.add("A_RESULT_HEART_RATE");
    }

    @Subscriber(tag = "PROTCOL_TYPE_A_RESULT_STEPS")
    private void steps(SportDataEvent e) {
        heard.add("A_RESULT_STEPS");
    }

    @Subscriber(tag = "PROTCOL_TYPE_C_SYN_TIME")
    private void time(SportDataEvent e) {
        heard.add("C_SYN_TIME");
    }

    @Subscriber(tag = "UNBOND_DEVICE_EVENT")
    private void unbond(ReadyEvent e) {
        heard.add("UNBOND");
    }

    @Subscriber(tag = "PROTCOL_TYPE_D_SET_PERSONAL_INFO")
    private void personalInfo(SportDataEvent e) {
        heard.add("D_SET_PERSONAL_INFO");
    }

    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_BATTERY")
    private void battery(SportDataEvent e) {
        heard.add("E_QUERY_BATTERY");
    }

    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_NAME")
    private void name(SportDataEvent e) {
        heard.add("E_QUERY_NAME");
    }
}
