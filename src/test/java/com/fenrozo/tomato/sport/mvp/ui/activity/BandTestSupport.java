package com.fenrozo.tomato.sport.mvp.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.clj.fastble.StandInBand;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.app.utils.StorageCleaner;
import com.fenrozo.tomato.sport.db.DatabaseManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * For the band settings tests: opens the app's database as the splash screen does and connects
 * the app to a stand-in band, letting the first sync round finish.
 */
final class BandTestSupport {
    private BandTestSupport() {
    }

    /**
     * The order matters: storage is mounted before the cleanup, the adapter is enabled before the
     * connect, and the bands are reset before the new one is placed.
     */
    static StandInBand connectBand() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(StorageCleaner.setTagAndDeleteDirs("legend"));
        DatabaseManager.getInstance().init(RuntimeEnvironment.getApplication());
        BluetoothAdapter.getDefaultAdapter().enable();
        StandInBand.reset();
        StandInBand band = StandInBand.place("Band", "AA:BB:CC:DD:EE:01");
        BleManager.getInstance().connectByMac(band.getMac());
        // Fifteen seconds of looper time cover the connect and the first sync round. The assert
        // then fails the case if no link is up.
        idle(15);
        assertTrue(BleManager.getInstance().isConnected());
        return band;
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The frames the app wrote to the band with this type (13 set, 12 control) and flag. */
    static List<byte[]> frames(StandInBand band, int subType, int flag) {
        List<byte[]> found = new ArrayList<>();
        for (byte[] frame : band.frames()) {
            // Bytes are masked to 0..255, so a type or flag above 127 still compares equal to its
            // int.
            if ((frame[1] & 0xFF) == subType && (frame[3] & 0xFF) == flag) {
                found.add(frame);
            }
        }
        return found;
    }

    /** The number wheels of a picker, in order. */
    static List<NumberPicker> wheels(View root) {
        List<NumberPicker> found = new ArrayList<>();
        // Depth-first, so the wheels come out in layout order.
        if (root instanceof NumberPicker) {
            found.add((NumberPicker) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(wheels(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }
}
