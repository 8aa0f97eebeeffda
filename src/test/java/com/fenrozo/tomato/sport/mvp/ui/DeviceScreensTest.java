/*
 * Drives the real scan, device, rename and camera screens against StandInBand instances through
 * BleManager, advancing the main looper by hand. setUp reopens the database, enables the adapter,
 * forgets any saved MAC, drops the link and idles ten seconds of looper time before resetting the
 * bands, so each test starts unbound and unconnected. Helpers mark a band as bound by saving its
 * MAC, read the last frame a band received, wait on a condition, lay out a view so its rows exist,
 * read a TextView by id and find a Button by its label.
 */
package com.fenrozo.tomato.sport.mvp.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.clj.fastble.StandInBand;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.app.utils.PreferenceKeys;
import com.fenrozo.tomato.sport.app.utils.StorageCleaner;
import com.fenrozo.tomato.sport.db.DatabaseManager;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.ui.activity.BleScanActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.CameraActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.ModifyDeviceNameActivity;
import com.fenrozo.tomato.sport.mvp.ui.fragment.DeviceFragment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The band screens with a stand-in band in range: scan and bind, the Device tab's status and
 * controls, rename, shake-to-shoot and unbind.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {
    private static final String MAC = "C0:FF:EE:00:00:01";

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(StorageCleaner.setTagAndDeleteDirs("legend"));
        DatabaseManager.getInstance().init(RuntimeEnvironment.getApplication());
        BluetoothAdapter.getDefaultAdapter().enable();
        // the link of an earlier case ends as a real one does, so the sync can start again
        SPUtils.getInstance().remove(PreferenceKeys.getSaveMacAddrKey());
        BleManager.getInstance().forceDisconnect();
        // Idling follows the disconnect and comes before the reset, so work queued by the
        // disconnect runs before the bands are cleared.
        idle(Duration.ofSeconds(10));
        StandInBand.reset();
    }

    @Test
    public void scanListsBandsBySignalAndATapBindsAndSyncsTheNearest() {
        // Signal strengths are -85 and -40 dBm; the list must put the stronger band (-40) first,
        // and that row is the one tapped below.
        StandInBand far = StandInBand.place("Far band", "C0:FF:EE:00:00:02").setRssi(-85);
        StandInBand near = StandInBand.place("Tomato band", MAC).setRssi(-40).setBattery(80, false);

        BleScanActivity activity = Robolectric.buildActivity(BleScanActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.RecyclerView);
        // Both scan results must arrive before layout, or the list would have fewer rows to check.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // A RecyclerView creates its row views only when laid out, so getChildAt returns rows only
        // after this.
        layout(list);
        assertEquals("Tomato band", text(list.getChildAt(0), R.id.tv_devices_name));
        assertEquals(MAC, text(list.getChildAt(0), R.id.tv_devices_mac));
        assertEquals(far.getMac(), text(list.getChildAt(1), R.id.tv_devices_mac));

        // Tapping the first row must save that band's MAC and connect only that band, not the far
        // one.
        list.getChildAt(0).performClick();
        waitFor(() -> MAC.equals(savedMac()));
        assertTrue(near.isConnected());
        assertFalse(far.isConnected());
        // the sync that follows asks the band, among others, for its battery (14/48)
        waitFor(() -> SportDataStore.getBattery() != null);
        assertEquals(80, SportDataStore.getBattery().getBatteryPercent());
        waitFor(activity::isFinishing);
    }

    @Test
    public void deviceTabShowsTheBandAndItsControlsReachIt() {
        // setFirmware supplies the V2.0.1 text that the status line must show; battery 64 and
        // charging are set as well.
        StandInBand band = bind(StandInBand.place("Tomato band", MAC).setBattery(64, true)
                .setFirmware("V2.0.1", 201, "01", ""));
        DeviceFragment fragment = new DeviceFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so getView returns its view on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View view = fragment.getView();
        BleManager.getInstance().reconnect();
        // Waits for the stored version and for the band's name, then idles seven more seconds of
        // looper time before the status texts are read.
        waitFor(() -> SportDataStore.getDeviceVersion() != null && SportDataStore.getName() != null
                && "Tomato band".equals(SportDataStore.getName().getMDeviceName()));
        idle(Duration.ofSeconds(7));

        // status
        assertEquals("Tomato band", text(view, R.id.tv_device_name));
        assertEquals(host.getString(R.string.connected), text(view, R.id.tv_connect_status));
        assertEquals("V2.0.1", text(view, R.id.tv_firmware_version_code));

        // find the band: C/2
        view.findViewById(R.id.tv_find_device).performClick();
        // The find command is the app frame of sub-type 12 with flag 2.
        waitFor(() -> lastFrame(band)[1] == 12 && lastFrame(band)[3] == 2);

        // raise-to-light: D/4 [1] is kept by the band, then stored on its ack
        view.findViewById(R.id.tg_light).performClick();
        // The stored hand-light result must reach 1, and band.setting(4) shows the band itself
        // kept the value 1.
        waitFor(() -> SportDataStore.getHandLight() != null && SportDataStore.getHandLight().getResult() == 1);
        assertArrayEquals(new byte[]{1}, band.setting(4));

        // shake to take a photo: D/5, its ack opens the camera, the band's shutter shoots
        view.findViewById(R.id.tv_shark_take_pic).performClick();
        // Peeking leaves the intent queued, so getNextStartedActivity can still take it on the
        // next line.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent camera = shadowOf(host).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertArrayEquals(new byte[]{1}, band.setting(5));
        // The camera screen is built from the same intent the fragment started.
        ActivityController<CameraActivity> cameraScreen = Robolectric.buildActivity(CameraActivity.class, camera).setup();
        // The band's shutter press must be accepted and must lead to a picture file that exists.
        assertTrue(band.pushShutter());
        waitFor(() -> cameraScreen.get().getLastPicture() != null);
        assertTrue(cameraScreen.get().getLastPicture().exists());
        // Tearing the camera screen down must set the band's setting 5 back to 0, which the next
        // wait checks.
        cameraScreen.pause().stop().destroy();
        waitFor(() -> band.setting(5)[0] == 0);

        // unbind: the dialog's confirm forgets the MAC, C/8 goes out, then the link ends
        view.findViewById(R.id.btn_connect_new_device).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm button is found by its disconnect label with the button helper.
        button(dialog.getWindow().getDecorView(), host.getString(R.string.disconnect)).performClick();
        // The MAC must already be cleared when the click returns, so this is checked before
        // waiting for the band to disconnect.
        assertNull(savedMac());
        waitFor(() -> !band.isConnected());
        assertTrue(band.frames().stream().anyMatch(f -> f[0] == 0x5A && f[1] == 12 && f[3] == 8));
        assertEquals(host.getString(R.string.device_no_connect), text(view, R.id.tv_connect_status));
    }

    @Test
    public void renameIsSentToTheBandAndStoredOnItsAck() {
        // The band is bound but stays unconnected until reconnect() below.
        StandInBand band = bind(StandInBand.place("Tomato band", MAC));
        BleManager.getInstance().reconnect();
        waitFor(band::isConnected);
        idle(Duration.ofSeconds(7));

        ActivityController<ModifyDeviceNameActivity> screen = Robolectric.buildActivity(ModifyDeviceNameActivity.class).setup();
        ((EditText) screen.get().findViewById(R.id.edt_devicename)).setText("Runner");
        // The click must lead the screen to finish. Only then is the new name checked three times:
        // on the band, in the store after the band's ack, and in the result intent under "name".
        screen.get().findViewById(R.id.btn_right).performClick();
        waitFor(() -> screen.get().isFinishing());
        assertEquals("Runner", band.getName());
        assertEquals("Runner", SportDataStore.getName().getMDeviceName());
        assertEquals("Runner", shadowOf(screen.get()).getResultIntent().getStringExtra("name"));
    }

    /** A band the app was bound to before: its MAC is saved. */
    private static StandInBand bind(StandInBand band) {
        SPUtils.getInstance().put(PreferenceKeys.getSaveMacAddrKey(), band.getMac());
        return band;
    }

    private static String savedMac() {
        return SPUtils.getInstance().getString(PreferenceKeys.getSaveMacAddrKey());
    }

    /**
     * Returns four zero bytes when nothing has been received, so callers can index [1] and [3]
     * before the first frame arrives.
     */
    private static byte[] lastFrame(StandInBand band) {
        List<byte[]> frames = band.frames();
        return frames.isEmpty() ? new byte[4] : frames.get(frames.size() - 1);
    }

    /** Runs the main looper (and lets the scan thread run) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        // Up to 200 rounds, each advancing the looper by 500 ms and sleeping 20 ms of real time,
        // about 100 s of looper time in all. An interrupt becomes an AssertionError, so callers
        // need not declare InterruptedException.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(Duration.ofMillis(500));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met", condition.getAsBoolean());
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static void layout(View view) {
        // Measures and lays out at a fixed 1080 by 1920 pixels, giving the list room to create its
        // rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static String text(View root, int id) {
        // The assertion fails with a clear message when the id is missing from the tree, instead
        // of a NullPointerException.
        TextView view = root.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }

    private static Button button(View root, String label) {
        // Searches the view tree depth-first and returns the first Button whose text has the same
        // characters as label, using contentEquals. It returns null when none matches.
        if (root instanceof Button && label.contentEquals(((Button) root).getText())) {
            return (Button) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button found = button(((ViewGroup) root).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
