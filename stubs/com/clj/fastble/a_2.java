// Stand-in for FastBLE's manager com.clj.fastble.a_2 (obfuscated name, library not served).
// Only the members the app calls, under its short names. There is no radio: the devices it
// scans, connects and talks to are the in-process StandInBand objects of this package. Bluetooth
// on/off is the Android adapter's own state. Every callback runs on the main looper, as the
// library does; the app's calls may come from any thread.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.a.b;
import com.clj.fastble.a.c;
import com.clj.fastble.a.f;
import com.clj.fastble.a.i;
import com.clj.fastble.a.k;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.exception.TimeoutException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class a_2 {
    /** The band's GATT service, its write and its notify characteristic. */
    static final String BAND_SERVICE = "c2e6fab0-e888-6666-8000-bef9c223df6a";
    static final String BAND_WRITE = "c2e6fab1-e888-6666-8000-bef9c223df6a";
    static final String BAND_NOTIFY = "c2e6fab2-e888-6666-8000-bef9c223df6a";
    /** The band's firmware-upgrade service and characteristic. */
    static final String OTA_SERVICE = "55010203-0405-0607-0809-ab0b0c0d1910";
    static final String OTA_CHARACTERISTIC = "55010203-0405-0607-0809-ab1b0c0d1911";

    /** Longer values are written in pieces of this size, each reported to the write callback. */
    private static final int PIECE_SIZE = 20;
    /** A piece written to the firmware characteristic is answered once the band has stored it. */
    private static final long OTA_PIECE_MILLIS = 10;

    private static final a_2 INSTANCE = new a_2();

    private Application application;
    private Handler handler;
    /**
     * Fixed here. In FastBLE, setOperateTimeout and setConnectOverTime change these defaults, and
     * the scan rule sets the scan time.
     */
    private final long operateTimeoutMillis = 5000;
    private final long connectTimeoutMillis = 10000;
    private final long scanTimeoutMillis = 10000;

    /** The link to each device by MAC. */
    private final Map<String, Link> links = new ConcurrentHashMap<>();
    private volatile Scan scan;

    private static final class Link {
        final BleDevice device;
        final b callback;
        final StandInBand band;
        volatile int state = BluetoothProfile.STATE_CONNECTING;
        final Map<String, c> notifiers = new ConcurrentHashMap<>();

        Link(BleDevice device, b callback, StandInBand band) {
            this.device = device;
            this.callback = callback;
            this.band = band;
        }
    }

    private static final class Scan {
        final i callback;
        final List<BleDevice> found = new ArrayList<>();

        Scan(i callback) {
            this.callback = callback;
        }
    }

    public static a_2 a() {
        return INSTANCE;
    }

    /** Init: the application whose Bluetooth adapter is used. */
    public void a(Application app) {
        this.application = app;
    }

    public BluetoothManager c() {
        if (application == null) {
            throw new IllegalStateException("FastBLE used before init: call a_2.a().a(application)");
        }
        return (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    private BluetoothAdapter adapter() {
        return c().getAdapter();
    }

    /** A device known by its BluetoothDevice; name and RSSI come from a band in range, if any. */
    public BleDevice a(BluetoothDevice device) {
        StandInBand band = StandInBand.inRange(device.getAddress());
        return band == null ? new BleDevice(device, null, 0, null) : band.advertise(device);
    }

    /** Write timeout in milliseconds. */
    public long h() {
        return operateTimeoutMillis;
    }

    /** Connect timeout in milliseconds. */
    public long l() {
        return connectTimeoutMillis;
    }

    /** Whether Bluetooth is on. */
    public boolean q() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Turns Bluetooth on. */
    public void o() {
        BluetoothAdapter adapter = adapter();
        if (adapter != null) {
            adapter.enable();
        }
    }

    // ---- scan ----

    public BleScanState r() {
        return scan == null ? BleScanState.STATE_IDLE : BleScanState.STATE_SCANNING;
    }

    /** Scans: reports each band in range, then the whole list when the scan time is over. */
    public void a(final i callback) {
        if (callback == null) {
            return;
        }
        if (!q() || scan != null) {
            post(() -> callback.a(false));
            return;
        }
        final Scan current = new Scan(callback);
        scan = current;
        final BluetoothAdapter adapter = adapter();
        post(() -> {
            callback.a(true);
            for (StandInBand band : StandInBand.nearby()) {
                if (scan != current) {
                    return;
                }
                BleDevice device = band.advertise(adapter.getRemoteDevice(band.getMac()));
                current.found.add(device);
                callback.c(device);
            }
        });
        postDelayed(() -> finishScan(current), scanTimeoutMillis);
    }

    private void finishScan(Scan current) {
        if (scan == current) {
            scan = null;
            current.callback.a(new ArrayList<>(current.found));
        }
    }

    /** Cancels the scan; it ends at once with what it found. */
    public void m() {
        final Scan current = scan;
        if (current != null) {
            post(() -> finishScan(current));
        }
    }

    /** Stops the scan (BleManager.stopScan); same as m(). */
    public void t() {
        m();
    }

    // ---- connection ----

    /** Connects by MAC. */
    public void a(String mac, b callback) {
        a(a(adapter().getRemoteDevice(mac)), callback);
    }

    /**
     * Connects: onStartConnect at once, then connected if a band with that MAC is in range, or a
     * timeout failure after the connect timeout.
     */
    public void a(final BleDevice device, final b callback) {
        if (device == null || callback == null) {
            return;
        }
        if (!q()) {
            post(() -> callback.a(device, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable!")));
            return;
        }
        final String mac = device.b();
        final StandInBand band = StandInBand.inRange(mac);
        final Link link = new Link(device, callback, band);
        links.put(mac, link);
        callback.a();
        if (band != null) {
            post(() -> {
                if (links.get(mac) == link && link.state == BluetoothProfile.STATE_CONNECTING) {
                    if (band.isInRange()) {
                        link.state = BluetoothProfile.STATE_CONNECTED;
                        band.linked();
                        callback.a(device, null, 0);
                    } else {
                        timeOut(link);
                    }
                }
            });
        } else {
            timeOut(link);
        }
    }

    /** No band answers: the attempt fails when the connect timeout is over. */
    private void timeOut(final Link link) {
        postDelayed(() -> {
            if (links.get(link.device.b()) == link && link.state == BluetoothProfile.STATE_CONNECTING) {
                links.remove(link.device.b(), link);
                link.state = BluetoothProfile.STATE_DISCONNECTED;
                link.callback.a(link.device, new TimeoutException());
            }
        }, connectTimeoutMillis);
    }

    /** Connection state as BluetoothProfile.STATE_*: 0 disconnected, 1 connecting, 2 connected. */
    public int h(BleDevice device) {
        Link link = device == null ? null : links.get(device.b());
        return link == null ? BluetoothProfile.STATE_DISCONNECTED : link.state;
    }

    public boolean i(BleDevice device) {
        return connected(device) != null;
    }

    /** Disconnects; the link ends on the main looper and the connect callback hears of it. */
    public void j(BleDevice device) {
        final Link link = device == null ? null : links.get(device.b());
        if (link == null) {
            return;
        }
        if (link.state == BluetoothProfile.STATE_CONNECTING) {
            links.remove(device.b(), link);
            link.state = BluetoothProfile.STATE_DISCONNECTED;
            return;
        }
        post(() -> drop(link, true));
    }

    private void drop(Link link, boolean active) {
        if (link.state != BluetoothProfile.STATE_CONNECTED) {
            return;
        }
        links.remove(link.device.b(), link);
        link.state = BluetoothProfile.STATE_DISCONNECTED;
        link.notifiers.clear();
        link.callback.a(active, link.device, null, 0);
    }

    private Link connected(BleDevice device) {
        Link link = device == null ? null : links.get(device.b());
        return link != null && link.state == BluetoothProfile.STATE_CONNECTED ? link : null;
    }

    // ---- GATT operations ----

    /**
     * Write; values over 20 bytes go in pieces, each reported, then handed to the band. A firmware
     * piece is answered after the band's time to store it, so an upgrade takes time.
     */
    public void a(BleDevice device, String service, String characteristic, byte[] data, final k callback) {
        final Link link = connected(device);
        String error = null;
        if (data == null || data.length < 1) {
            error = "the data to be written is empty";
        } else if (link == null) {
            error = "This device not connect!";
        } else if (!(is(service, BAND_SERVICE) && is(characteristic, BAND_WRITE))
                && !(is(service, OTA_SERVICE) && is(characteristic, OTA_CHARACTERISTIC))) {
            error = "this characteristic not support write!";
        }
        if (error != null) {
            fail(callback, error);
            return;
        }
        final String target = characteristic;
        final long answerMillis = is(characteristic, OTA_CHARACTERISTIC) ? OTA_PIECE_MILLIS : 0;
        final int total = (data.length + PIECE_SIZE - 1) / PIECE_SIZE;
        // All pieces are queued at once. By default FastBLE sends the next piece only after the
        // last one succeeded.
        for (int n = 0; n < total; n++) {
            final int current = n + 1;
            final byte[] piece = Arrays.copyOfRange(data, n * PIECE_SIZE, Math.min(data.length, current * PIECE_SIZE));
            postDelayed(() -> {
                if (callback != null) {
                    callback.a(current, total, piece);
                }
                if (link.state == BluetoothProfile.STATE_CONNECTED) {
                    link.band.receive(target, piece);
                }
            }, answerMillis * current);
        }
    }

    /** Turns notifications on; the band's notify characteristic is the only one that has them. */
    public void a(BleDevice device, String service, String characteristic, final c callback) {
        final Link link = connected(device);
        if (link == null || !is(service, BAND_SERVICE) || !is(characteristic, BAND_NOTIFY)) {
            final BleException e = new BleException(BleException.ERROR_CODE_OTHER,
                    link == null ? "This device not connect!" : "this characteristic not support notify!");
            post(() -> callback.a(e));
            return;
        }
        link.notifiers.put(BAND_NOTIFY, callback);
        post(callback::c);
    }

    /** Read: only the OTA characteristic has a value (the band's last upgrade answer). */
    public void a(BleDevice device, String service, String characteristic, final f callback) {
        final Link link = connected(device);
        post(() -> {
            byte[] value = link != null && link.state == BluetoothProfile.STATE_CONNECTED
                    && is(service, OTA_SERVICE) && is(characteristic, OTA_CHARACTERISTIC) ? link.band.otaAnswer() : null;
            if (value != null) {
                callback.a(value);
            } else {
                callback.a(new BleException(BleException.ERROR_CODE_OTHER,
                        link == null ? "This device not connect!" : "this characteristic not support read!"));
            }
        });
    }

    private void fail(final k callback, String description) {
        if (callback != null) {
            final BleException e = new BleException(BleException.ERROR_CODE_OTHER, description);
            post(() -> callback.a(e));
        }
    }

    private static boolean is(String uuid, String expected) {
        return uuid != null && uuid.equalsIgnoreCase(expected);
    }

    // ---- band side ----

    /** A notification from the band; false when it has no link with notifications on. */
    boolean notifyFrom(StandInBand band, final byte[] value) {
        final Link link = links.get(band.getMac());
        final c notifier = link == null || link.state != BluetoothProfile.STATE_CONNECTED
                ? null : link.notifiers.get(BAND_NOTIFY);
        if (notifier == null) {
            return false;
        }
        post(() -> {
            if (link.state == BluetoothProfile.STATE_CONNECTED) {
                notifier.a(value);
            }
        });
        return true;
    }

    /** The band went out of range: its link ends. */
    void lost(StandInBand band) {
        final Link link = links.get(band.getMac());
        if (link != null) {
            if (link.state == BluetoothProfile.STATE_CONNECTING) {
                return; // the attempt times out
            }
            post(() -> drop(link, false));
        }
    }

    boolean isLinked(StandInBand band) {
        Link link = links.get(band.getMac());
        return link != null && link.band == band && link.state == BluetoothProfile.STATE_CONNECTED;
    }

    /** Forgets every link and scan, without callbacks (StandInBand.reset). */
    void forgetAll() {
        for (Link link : links.values()) {
            link.state = BluetoothProfile.STATE_DISCONNECTED;
        }
        links.clear();
        scan = null;
    }

    private synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private void post(Runnable r) {
        handler().post(r);
    }

    private void postDelayed(Runnable r, long delayMillis) {
        handler().postDelayed(r, delayMillis);
    }
}
