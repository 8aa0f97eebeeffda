// Stand-in for the wristband: an in-process BLE band that the FastBLE stand-in (a_2) scans,
// connects and talks to. A run or a test places it and gives it its data; it answers each frame
// the app writes in the band's own format, as the app's ble/ classes read it:
//   frame [0x5A app->band | 0x5B band->app][subType][len][flag][payload]; for the history result
//   packets (10/5 steps, 10/6 sleep) byte 2 is the packet number sn instead: 1 the day header,
//   2, 3 ... the data, 255 the last data packet.
// 12/x control: acked with 12/x [1]; 12/3 and 12/4 (test heart rate, blood pressure) then send the
//   result 10/1 [bpm] or 10/2 [high, low].
// 13/x set: acked with 13/x [1]; the band keeps the value, and 14/x answers with it.
// 14/x query: the stored values (layouts in the methods below). 14/51 and 14/53 take two dates
//   (y%100, month, day) in payload 0-2 and 3-5, either order: the answer holds the number of days
//   in that range the band has records for (2 bytes, low first), then day 1 follows as result
//   packets; 14/52 or 14/54 with a day index (2 bytes, low first) sends the day after it, and with
//   0xFFFF sends the last day again.
// Firmware upgrade (OTA characteristic, all values low byte first): 0x16 erase clears the image;
//   0x14 [0x13, offset 4, length 2, byte sum 2] opens a section, whose data follow as 20-byte
//   writes (the last one zero-padded); a full section sets the readable answer
//   [0x0e, 6, 0x14, 1 sums agree | 0, 0, 0, band's byte sum 2]. 0x15 [4, length 4, sum 2] checks
//   the whole image (sum kept to 16 bits) and answers [0x0e, 2, 0x15, 1 | 0]; on success the band
//   runs the version setOtaVersion gave. Every OTA write is also kept (otaWrites()).
// Band-initiated packets (shutter, find phone, live steps, battery) go out when a run or test
// calls push*.
package com.clj.fastble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.clj.fastble.data.BleDevice;

import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInBand {
    private static final int APP_TO_BAND = 0x5A;
    private static final int BAND_TO_APP = 0x5B;
    private static final int RESULT = 10;
    private static final int CONTROL = 12;
    private static final int SET = 13;
    private static final int QUERY = 14;
    private static final int LAST_PACKET = 255;
    /** Payload bytes in one history data packet (a notification carries 20 bytes). */
    private static final int HISTORY_CHUNK = 16;
    private static final byte[] OK = {1};

    private static final List<StandInBand> BANDS = new CopyOnWriteArrayList<>();

    private final String mac;
    private volatile boolean inRange = true;
    private byte[] name;
    private int rssi = -60;
    private int battery = 100;
    private boolean charging;
    private String versionName = "V1.0.0";
    private int versionCode = 1;
    private String protocolVersion = "01";
    private String deviceType = "";
    private int steps;
    private int heartRate;
    private int systolic;
    private int diastolic;
    /** Settings by set/query flag, in the query layout. */
    private final Map<Integer, byte[]> settings = new HashMap<>();
    /** Alarms by slot: [index, type, week, event, hours, mins]. */
    private final Map<Integer, byte[]> alarms = new HashMap<>();
    private final History stepHistory = new History(5, true);
    private final History sleepHistory = new History(6, false);
    private final List<byte[]> frames = new CopyOnWriteArrayList<>();
    private final List<byte[]> otaWrites = new CopyOnWriteArrayList<>();
    /** Firmware upgrade: the image written so far, the open section and the readable answer. */
    private byte[] otaImage = new byte[0];
    private int otaOffset;
    private int otaLength;
    private int otaSum;
    private int otaReceived;
    private byte[] otaAnswer;
    private String otaVersionName;
    private int otaVersionCode;
    /** A frame whose pieces have not all arrived. */
    private byte[] pending = new byte[0];

    private StandInBand(String name, String mac) {
        this.name = name.getBytes(StandardCharsets.UTF_8);
        this.mac = mac;
        settings.put(2, new byte[9]);
        settings.put(3, new byte[3]);
        settings.put(4, new byte[1]);
        settings.put(5, new byte[1]);
        settings.put(7, new byte[11]);
        settings.put(8, new byte[6]);
        settings.put(9, new byte[6]);
    }

    // ---- placing bands ----

    /** A new band in range, with this name and MAC ("AA:BB:CC:DD:EE:FF"). */
    public static StandInBand place(String name, String mac) {
        String address = mac.toUpperCase();
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            throw new IllegalArgumentException("not a MAC address: " + mac);
        }
        StandInBand band = new StandInBand(name, address);
        BANDS.add(band);
        return band;
    }

    /** The band placed with this MAC, or null. */
    public static StandInBand find(String mac) {
        for (StandInBand band : BANDS) {
            if (band.mac.equalsIgnoreCase(mac)) {
                return band;
            }
        }
        return null;
    }

    /** Removes every band and forgets every link (between tests). */
    public static void reset() {
        BANDS.clear();
        a_2.a().forgetAll();
    }

    static List<StandInBand> nearby() {
        List<StandInBand> list = new ArrayList<>();
        for (StandInBand band : BANDS) {
            if (band.inRange) {
                list.add(band);
            }
        }
        return list;
    }

    static StandInBand inRange(String mac) {
        StandInBand band = find(mac);
        return band != null && band.inRange ? band : null;
    }

    /** Out of range, the band is not found by scans and its link ends. */
    public StandInBand setInRange(boolean inRange) {
        this.inRange = inRange;
        if (!inRange) {
            a_2.a().lost(this);
        }
        return this;
    }

    public boolean isInRange() {
        return inRange;
    }

    public boolean isConnected() {
        return a_2.a().isLinked(this);
    }

    // ---- the band's data ----

    public String getMac() {
        return mac;
    }

    public String getName() {
        return new String(name, StandardCharsets.UTF_8);
    }

    public StandInBand setRssi(int rssi) {
        this.rssi = rssi;
        return this;
    }

    public StandInBand setBattery(int percent, boolean charging) {
        this.battery = percent;
        this.charging = charging;
        return this;
    }

    /** versionName: 6 bytes are sent; protocolVersion: 2 bytes. */
    public StandInBand setFirmware(String versionName, int versionCode, String protocolVersion, String deviceType) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.protocolVersion = protocolVersion;
        this.deviceType = deviceType;
        return this;
    }

    /** Today's step count (query 14/50). */
    public StandInBand setSteps(int steps) {
        this.steps = steps;
        return this;
    }

    public int getSteps() {
        return steps;
    }

    /** The result of the next heart-rate test (12/3). */
    public StandInBand setHeartRate(int bpm) {
        this.heartRate = bpm;
        return this;
    }

    /** The result of the next blood-pressure test (12/4). */
    public StandInBand setBloodPressure(int high, int low) {
        this.systolic = high;
        this.diastolic = low;
        return this;
    }

    /** A history step record: the steps counted in the period starting at this time. */
    public StandInBand addStepRecord(Date at, int steps) {
        LocalDateTime time = local(at);
        stepHistory.add(time.toLocalDate(), time, steps);
        return this;
    }

    /**
     * A history sleep record: the sleep quality from this time on. Records after 20:59 belong to
     * the night of the next day, as the app dates them.
     */
    public StandInBand addSleepRecord(Date at, int quality) {
        LocalDateTime time = local(at);
        LocalDate day = time.getHour() > 20 ? time.toLocalDate().plusDays(1) : time.toLocalDate();
        sleepHistory.add(day, time, quality);
        return this;
    }

    /**
     * Sets a setting as 13/flag does: 1 name, 2 personal info (9 bytes: target high byte first,
     * location, mode, sex, age, height, weight, unit), 3 no-move warning ([switch, interval] or
     * [switch, interval low, interval high]), 4 hand light [on], 5 shake camera [on], 6 alarm (6
     * bytes, byte 0 the slot), 7 ANCS (11 switches), 8/9 heart/blood timer ([switch, interval,
     * start h, start m, end h, end m]), 10 MAC, 11 WeChat device id.
     */
    public StandInBand setSetting(int flag, byte[] value) {
        byte[] v = value.clone();
        if (flag == 1) {
            name = v;
        } else if (flag == 3 && v.length == 2) {
            settings.put(3, new byte[]{v[0], v[1], 0});
        } else if (flag == 6) {
            alarms.put(v.length > 0 ? (int) v[0] : 0, Arrays.copyOf(v, 6));
        } else {
            settings.put(flag, v);
        }
        return this;
    }

    /** A kept setting in the layout the band answers with, or null. */
    public byte[] setting(int flag) {
        byte[] v = flag == 1 ? name : settings.get(flag);
        return v == null ? null : v.clone();
    }

    /** The alarm in this slot: [index, type, week, event, hours, mins]. */
    public byte[] alarm(int index) {
        byte[] v = alarms.get(index);
        return v == null ? new byte[]{(byte) index, 0, 0, 0, 0, 0} : v.clone();
    }

    /** Every whole frame the app wrote to the band, in order. */
    public List<byte[]> frames() {
        return Collections.unmodifiableList(frames);
    }

    /** Every write on the firmware-upgrade characteristic, in order. */
    public List<byte[]> otaWrites() {
        return Collections.unmodifiableList(otaWrites);
    }

    // ---- band-initiated packets; each returns false when no app listens ----

    /** Shake to take a photo (10/3). */
    public boolean pushShutter() {
        return send(frame(RESULT, 1, 3, OK));
    }

    /** Find the phone (10/7). */
    public boolean pushFindPhone() {
        return send(frame(RESULT, 1, 7, OK));
    }

    /** Live steps (10/4): today's count becomes this. */
    public boolean pushSteps(int steps) {
        this.steps = steps;
        return send(frame(RESULT, 4, 4, int32(steps)));
    }

    /** Battery state (10/8): [percent, 1 charging / 0 not]. */
    public boolean pushBattery() {
        return send(frame(RESULT, 2, 8, batteryBytes()));
    }

    // ---- the link ----

    /** What a scan sees of this band. */
    BleDevice advertise(BluetoothDevice device) {
        return new BleDevice(device, getName(), rssi, scanRecord());
    }

    /** Advertising data: flags, complete local name, manufacturer data (0xFFFF, MAC). */
    private byte[] scanRecord() {
        byte[] m = macBytes();
        byte[] record = new byte[3 + 2 + name.length + 4 + m.length];
        int i = 0;
        record[i++] = 2;
        record[i++] = 0x01;
        record[i++] = 0x06;
        record[i++] = (byte) (1 + name.length);
        record[i++] = 0x09;
        System.arraycopy(name, 0, record, i, name.length);
        i += name.length;
        record[i++] = (byte) (3 + m.length);
        record[i++] = (byte) 0xFF;
        record[i++] = (byte) 0xFF;
        record[i++] = (byte) 0xFF;
        System.arraycopy(m, 0, record, i, m.length);
        return record;
    }

    /** The version a written and verified firmware image brings (the band then reports it). */
    public StandInBand setOtaVersion(String versionName, int versionCode) {
        this.otaVersionName = versionName;
        this.otaVersionCode = versionCode;
        return this;
    }

    /** What a read of the OTA characteristic gives: the last answer, or null before any. */
    byte[] otaAnswer() {
        return otaAnswer == null ? null : otaAnswer.clone();
    }

    private void ota(byte[] piece) {
        if (otaReceived < otaLength) {
            int n = Math.min(piece.length, otaLength - otaReceived);
            System.arraycopy(piece, 0, otaImage, otaOffset + otaReceived, n);
            otaReceived += n;
            if (otaReceived == otaLength) {
                int sum = byteSum(otaOffset, otaLength);
                otaAnswer = new byte[]{0x0e, 6, 0x14, (byte) (sum == otaSum ? 1 : 0), 0, 0, (byte) sum, (byte) (sum >> 8)};
            }
        } else if (piece[0] == 0x16) {
            otaImage = new byte[0];
            otaAnswer = null;
        } else if (piece[0] == 0x14 && piece.length >= 10) {
            otaOffset = le(piece, 2, 4);
            otaLength = le(piece, 6, 2);
            otaSum = le(piece, 8, 2);
            otaReceived = 0;
            if (otaImage.length < otaOffset + otaLength) {
                otaImage = Arrays.copyOf(otaImage, otaOffset + otaLength);
            }
        } else if (piece[0] == 0x15 && piece.length >= 8) {
            int length = le(piece, 2, 4);
            boolean ok = length == otaImage.length && byteSum(0, length) == le(piece, 6, 2);
            if (ok && otaVersionName != null) {
                versionName = otaVersionName;
                versionCode = otaVersionCode;
            }
            otaAnswer = new byte[]{0x0e, 2, 0x15, (byte) (ok ? 1 : 0)};
        }
    }

    private int byteSum(int from, int length) {
        int sum = 0;
        for (int i = from; i < from + length; i++) {
            sum += otaImage[i] & 0xFF;
        }
        return sum & 0xFFFF;
    }

    private static int le(byte[] b, int from, int count) {
        int v = 0;
        for (int i = count - 1; i >= 0; i--) {
            v = (v << 8) | (b[from + i] & 0xFF);
        }
        return v;
    }

    /** A new link starts with no half-received frame and no history transfer. */
    void linked() {
        pending = new byte[0];
        stepHistory.days = new ArrayList<>();
        sleepHistory.days = new ArrayList<>();
    }

    /** One write from the app (at most 20 bytes); runs on the main looper. */
    void receive(String characteristic, byte[] piece) {
        if (!a_2.BAND_WRITE.equalsIgnoreCase(characteristic)) {
            otaWrites.add(piece.clone());
            ota(piece);
            return;
        }
        byte[] buffer = concat(pending, piece);
        int first = buffer[0] & 0xFF;
        if (first != APP_TO_BAND && first != BAND_TO_APP) {
            pending = new byte[0];
            return;
        }
        if (buffer.length < 4 || buffer.length < 4 + (buffer[2] & 0xFF)) {
            pending = buffer;
            return;
        }
        pending = new byte[0];
        // A frame without payload is written padded to 20 bytes; the padding is dropped.
        handle(Arrays.copyOf(buffer, 4 + (buffer[2] & 0xFF)));
    }

    private void handle(byte[] frame) {
        frames.add(frame);
        if ((frame[0] & 0xFF) != APP_TO_BAND) {
            return; // the app's answer to a band packet (e.g. 10/7 find phone) needs no reply
        }
        int subType = frame[1] & 0xFF;
        int flag = frame[3] & 0xFF;
        byte[] payload = Arrays.copyOfRange(frame, 4, frame.length);
        if (subType == CONTROL && flag >= 1 && flag <= 8) {
            reply(CONTROL, flag, OK);
            if (flag == 3) {
                reply(RESULT, 1, new byte[]{(byte) heartRate});
            } else if (flag == 4) {
                reply(RESULT, 2, new byte[]{(byte) systolic, (byte) diastolic});
            }
        } else if (subType == SET && flag >= 1 && flag <= 11) {
            setSetting(flag, payload);
            reply(SET, flag, OK);
        } else if (subType == QUERY) {
            query(flag, payload);
        }
    }

    private void query(int flag, byte[] payload) {
        switch (flag) {
            case 1:
                reply(QUERY, flag, name);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
                reply(QUERY, flag, settings.get(flag));
                break;
            case 6:
                reply(QUERY, flag, alarm(payload.length > 0 ? payload[0] : 0));
                break;
            case 16:
                reply(QUERY, flag, macBytes());
                break;
            case 48:
                reply(QUERY, flag, batteryBytes());
                break;
            case 49:
                reply(QUERY, flag, versionBytes());
                break;
            case 50:
                reply(QUERY, flag, int32(steps));
                break;
            case 51:
                stepHistory.query(flag, payload);
                break;
            case 52:
                stepHistory.next(flag, payload);
                break;
            case 53:
                sleepHistory.query(flag, payload);
                break;
            case 54:
                sleepHistory.next(flag, payload);
                break;
            default:
                break;
        }
    }

    /** One kind of history (steps or sleep), by day, and the transfer in progress. */
    private final class History {
        final int resultFlag;
        final boolean withTotal;
        final TreeMap<LocalDate, List<Record>> byDay = new TreeMap<>();
        /** The days of the last query, day index 1 first. */
        List<LocalDate> days = new ArrayList<>();
        int lastSent;

        History(int resultFlag, boolean withTotal) {
            this.resultFlag = resultFlag;
            this.withTotal = withTotal;
        }

        void add(LocalDate day, LocalDateTime at, int value) {
            List<Record> list = byDay.computeIfAbsent(day, d -> new ArrayList<>());
            list.add(new Record(at, value));
            list.sort((a, b) -> a.at.compareTo(b.at));
        }

        void query(int flag, byte[] payload) {
            days = new ArrayList<>();
            lastSent = 0;
            if (payload.length >= 6) {
                try {
                    LocalDate a = date(payload, 0);
                    LocalDate b = date(payload, 3);
                    LocalDate from = a.isBefore(b) ? a : b;
                    LocalDate to = a.isBefore(b) ? b : a;
                    days.addAll(byDay.subMap(from, true, to, true).keySet());
                } catch (DateTimeException e) {
                    // not a date: no days
                }
            }
            reply(QUERY, flag, int16(days.size()));
            if (!days.isEmpty()) {
                sendDay(1);
            }
        }

        void next(int flag, byte[] payload) {
            reply(QUERY, flag, payload);
            int index = payload.length >= 2 ? (payload[0] & 0xFF) | (payload[1] & 0xFF) << 8 : 0xFFFF;
            if (index == 0xFFFF) {
                if (lastSent > 0) {
                    sendDay(lastSent);
                }
            } else if (index + 1 <= days.size()) {
                sendDay(index + 1);
            }
        }

        /**
         * Header: index, data length (2 bytes each, low first), y%100, month, day, record count,
         * [steps: day total, 2 bytes low first], byte sum of the data (2 bytes low first). Data:
         * 4 bytes a record: hour, minute, value (2 bytes low first).
         */
        void sendDay(int index) {
            lastSent = index;
            LocalDate day = days.get(index - 1);
            List<Record> records = byDay.get(day);
            byte[] data = new byte[records.size() * 4];
            int total = 0;
            for (int r = 0; r < records.size(); r++) {
                Record record = records.get(r);
                data[r * 4] = (byte) record.at.getHour();
                data[r * 4 + 1] = (byte) record.at.getMinute();
                data[r * 4 + 2] = (byte) record.value;
                data[r * 4 + 3] = (byte) (record.value >> 8);
                total += record.value;
            }
            int sum = 0;
            for (byte b : data) {
                sum += b & 0xFF;
            }
            byte[] header = concat(concat(int16(index), int16(data.length)), new byte[]{
                    (byte) (day.getYear() % 100), (byte) day.getMonthValue(), (byte) day.getDayOfMonth(),
                    (byte) records.size()});
            if (withTotal) {
                header = concat(header, int16(total));
            }
            header = concat(header, int16(sum));
            send(frame(RESULT, 1, resultFlag, header));
            int packets = Math.max(1, (data.length + HISTORY_CHUNK - 1) / HISTORY_CHUNK);
            for (int p = 0; p < packets; p++) {
                int sn = p == packets - 1 ? LAST_PACKET : p + 2;
                byte[] chunk = Arrays.copyOfRange(data, p * HISTORY_CHUNK,
                        Math.min(data.length, (p + 1) * HISTORY_CHUNK));
                send(frame(RESULT, sn, resultFlag, chunk));
            }
        }
    }

    private static final class Record {
        final LocalDateTime at;
        final int value;

        Record(LocalDateTime at, int value) {
            this.at = at;
            this.value = value;
        }
    }

    // ---- frames ----

    private void reply(int subType, int flag, byte[] payload) {
        send(frame(subType, payload.length, flag, payload));
    }

    private boolean send(byte[] frame) {
        return a_2.a().notifyFrom(this, frame);
    }

    private static byte[] frame(int subType, int lengthOrSn, int flag, byte[] payload) {
        byte[] frame = new byte[4 + payload.length];
        frame[0] = (byte) BAND_TO_APP;
        frame[1] = (byte) subType;
        frame[2] = (byte) lengthOrSn;
        frame[3] = (byte) flag;
        System.arraycopy(payload, 0, frame, 4, payload.length);
        return frame;
    }

    private byte[] batteryBytes() {
        return new byte[]{(byte) battery, (byte) (charging ? 1 : 0)};
    }

    /** Version name (6 bytes), version code (2 bytes low first), protocol (2 bytes), device type. */
    private byte[] versionBytes() {
        byte[] nameBytes = Arrays.copyOf(versionName.getBytes(StandardCharsets.US_ASCII), 6);
        byte[] protocol = Arrays.copyOf(protocolVersion.getBytes(StandardCharsets.US_ASCII), 2);
        return concat(concat(concat(nameBytes, int16(versionCode)), protocol),
                deviceType.getBytes(StandardCharsets.US_ASCII));
    }

    private byte[] macBytes() {
        String[] parts = mac.split(":");
        byte[] bytes = new byte[6];
        for (int i = 0; i < 6; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return bytes;
    }

    private static LocalDate date(byte[] b, int at) {
        return LocalDate.of(2000 + (b[at] & 0xFF), b[at + 1] & 0xFF, b[at + 2] & 0xFF);
    }

    private static LocalDateTime local(Date date) {
        return LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
    }

    /** 4 bytes, high first (the app reads live and queried steps so). */
    private static byte[] int32(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    /** 2 bytes, low first. */
    private static byte[] int16(int v) {
        return new byte[]{(byte) v, (byte) (v >> 8)};
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }
}
