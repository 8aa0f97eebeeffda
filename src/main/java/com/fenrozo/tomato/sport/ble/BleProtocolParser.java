/*
 * Turns raw frames from a wearable's BLE link into typed records, storage writes and event-bus
 * posts. parseFrame splits a frame into a four-byte header and a payload, fills a BlePacket and
 * hands it to dispatchPacket, which branches first on subType and then on flag. Depending on the
 * branch, a packet is decoded by one of the static parse methods, saved through SportDataStore,
 * uploaded through SportCloudSync when a user is logged in, handed to HistoryParser, or re-posted
 * unchanged as a SportDataEvent under a string tag. The parse methods read fixed byte offsets and
 * rely on the caller to check the payload length first, which dispatchPacket does through
 * hasPayload; parseHisSleep also writes its updated header to storage.
 */
package com.fenrozo.tomato.sport.ble;

import android.util.Log;

import com.blankj.utilcode.util.TimeUtils;
import com.fenrozo.tomato.sport.app.event.ReadyEvent;
import com.fenrozo.tomato.sport.app.event.SportDataEvent;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.EventBusUtils;
import com.fenrozo.tomato.sport.app.utils.NumberUtils;
import com.fenrozo.tomato.sport.app.utils.SportCloudSync;
import com.fenrozo.tomato.sport.app.utils.SportDataUtils;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.SleepSpaceTimeEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleAlarmEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleAncsEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleBatteryEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleBloodPressureEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleDeviceVersionEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHandLightEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHeartRateEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepsHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleMacEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleNameEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleNoMoveWarnEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BlePersonalInfoEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleShakeCameraEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleStepsEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleTimerBloodEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleTimerHeartEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Protocol Parser.
 *
 * 协议处理
 */
public class BleProtocolParser {
    private static final String TAG = BleProtocolParser.class.getSimpleName();
    private static BleProtocolParser instance;

    /**
     * Created lazily on the first call and reused afterwards; the instance holds no fields of its
     * own, so only the static TAG is shared.
     */
    public static BleProtocolParser getInstance() {
        if (instance == null) {
            instance = new BleProtocolParser();
        }
        return instance;
    }

    // Parse a protocol frame.
    // 解析协议帧
    public void parseFrame(byte[] protocolFrame) {

        // Drops, with a log line, frames that are null, shorter than the four header bytes, or
        // whose first byte is neither 0x5B nor 0x5A; a frame of exactly four bytes passes and
        // yields an empty payload.
        if (protocolFrame == null || protocolFrame.length < 4 || (protocolFrame[0] != 0x5B && protocolFrame[0] != 0x5A)) {
            Log.i(TAG, "error protocol");
            return;
        }
        BlePacket protocol = new BlePacket();
        //Set the Payload Field
        //设置协议负载
        byte[] payload = new byte[protocolFrame.length - 4];
        // l is the write index into payload; it advances only for bytes after the header, so it
        // ends equal to payload.length.
        int l = 0;
        for (int i = 0; i < protocolFrame.length; i++) {
            byte b = protocolFrame[i];
            if (i == 0) {
                // Header bytes are masked with 0xFF so values from 128 to 255 arrive as positive
                // ints, e.g. 0xFE becomes 254 rather than -2.
                protocol.type = b & 0XFF;
                continue;
            }
            if (i == 1) {
                protocol.subType = b & 0XFF;
                continue;
            }
            if (i == 2) {
                protocol.sequence = b & 0XFF;
                continue;
            }
            if (i == 3) {
                protocol.flag = b & 0XFF;
                continue;
            }
            // Bytes from index 4 on are copied in order; for a 10-byte frame, indices 4 to 9
            // become payload[0] to payload[5].
            if (i > 3) {
                payload[l++] = b;
            }
        }
        protocol.payload = payload;
        // dispatchPacket is called directly, so the chosen branch runs before parseFrame returns.
        dispatchPacket(protocol);
    }

    /**
     * Routes by subType 10, 12, 13 or 14 and then by flag; any other subType or flag falls through
     * with no effect and no log.
     */
    private void dispatchPacket(BlePacket packet) {
        // Peripheral Device Message Type
        // 外设消息
        if (packet.subType == 10) {
            // Flags 1, 2 and 4 carry readings that are decoded and saved, 5 and 6 go to
            // HistoryParser, and 3, 7 and 8 are only re-posted with the raw packet.
            switch (packet.flag) {
                // Heart Rate
                // 心跳数据
                case 1:
                    // A heart-rate payload needs one byte; a shorter one is dropped before any
                    // upload, save or post.
                    if (!hasPayload(packet, 1)) {
                        break;
                    }
                    // The order is decode, upload when logged in, save locally, then post; the
                    // local save runs whether or not the upload does.
                    BleHeartRateEntity bleHeartRateEntity = parseHeartRate(packet);
                    cacheHeartRate(bleHeartRateEntity);
                    SportDataStore.saveHeartRate(bleHeartRateEntity);
                    postProtocolEvent(packet, "PROTCOL_TYPE_A_RESULT_HEART_RATE");
                    break;
                // Steps
                // 实时步数
                case 4:
                    // Real-time steps need four bytes, the width parseSteps reads.
                    if (!hasPayload(packet, 4)) {
                        break;
                    }
                    // Unlike heart rate and blood pressure, steps are saved locally but not
                    // uploaded here.
                    SportDataStore.saveSteps(parseSteps(packet));
                    postProtocolEvent(packet, "PROTCOL_TYPE_A_RESULT_STEPS");
                    break;
                // Shake Taking Photos
                // 摇一摇拍照
                case 3:
                    // No payload check: this and the other event-only flags post the raw packet,
                    // leaving its bytes to the subscriber.
                    postProtocolEvent(packet, "PROTCOL_TYPE_A_RESULT_SHAKE_CAMERA");
                    break;
                // Search for Phones
                // 找手机
                case 7:
                    postProtocolEvent(packet, "PROTCOL_TYPE_A_RESULT_FIND_PHONE");
                    break;
                // Blood Pressure
                // 血压
                case 2:
                    // Blood pressure needs two bytes, high then low.
                    if (!hasPayload(packet, 2)) {
                        break;
                    }
                    BleBloodPressureEntity bloodPressure = parseBloodPressure(packet);
                    cacheBloodPressure(bloodPressure);
                    SportDataStore.saveBloodPressure(bloodPressure);
                    postProtocolEvent(packet, "PROTCOL_TYPE_A_RESULT_BLOOD_PRESSURE");
                    break;
                // Historical Step
                // 历史步数
                case 5:
                    // History packets are queued in HistoryParser rather than decoded here; the
                    // event follows right after queueing, whatever the payload length.
                    HistoryParser.getInstance().enqueueStepPacket(packet);
                    postProtocolEvent(packet, "PROTCOL_TYPE_A_RESULT_HISTORY_STEPS");
                    break;
                // Historical Sleep
                // 历史睡眠
                case 6:
                    // Sleep history follows the same queue-then-post order as step history.
                    HistoryParser.getInstance().enqueueSleepPacket(packet);
                    postProtocolEvent(packet, "PROTCOL_TYPE_A_RESULT_HISTORY_SLEEP");
                    break;
                // battery
                case 8:
                    // Battery notifications are not decoded in this branch; battery data is stored
                    // only through subType 14 flag 48 and parseBattery.
                    postProtocolEvent(packet, "PROTCOL_TYPE_A_RESULT_BATTERY_STATE");
                    break;

                default:
                    break;
            }
        }
        // Protocol Message Type
        // 直接返回的协议
        else if (packet.subType == 12) {
            // Flags 1 to 7 are re-posted unchanged under their own tags, with no decoding or
            // storage.
            switch (packet.flag) {
                // Time Synchronization
                // 时间同步
                case 1:
                    postProtocolEvent(packet, "PROTCOL_TYPE_C_SYN_TIME");
                    break;
                // Find Devices
                // 寻找设备
                case 2:
                    postProtocolEvent(packet, "PROTCOL_TYPE_C_FIND_DEVICE");
                    break;
                // Testing Heart Rate
                // 测试心跳
                case 3:
                    postProtocolEvent(packet, "PROTCOL_TYPE_C_TEST_HEART");
                    break;
                // Test the Blood Pressure
                // 测试血压
                case 4:
                    postProtocolEvent(packet, "PROTCOL_TYPE_C_TEST_BLOOD_PRESSURE");
                    break;
                // Message Push
                // 消息推送
                case 5:
                    postProtocolEvent(packet, "PROTCOL_TYPE_C_MSG_NOTIFY");
                    break;
                // Equipment Restart
                // 设备重启
                case 6:
                    postProtocolEvent(packet, "PROTCOL_TYPE_C_DEVICE_RESTART");
                    break;
                // Synchronous Weather
                // 同步天气
                case 7:
                    postProtocolEvent(packet, "PROTCOL_TYPE_C_SYN_WEATHER");
                    break;
                // Unbinding
                // 解绑
                case 8:
                    // Flag 8 differs from its siblings: it posts a ReadyEvent carrying true under
                    // UNBOND_DEVICE_EVENT and does not pass the packet on.
                    EventBusUtils.post2(new ReadyEvent(true), "UNBOND_DEVICE_EVENT");
                    break;
                default:

                    break;
            }
        }
        // Parameter Setting Type
        // 参数设置类型
        else if (packet.subType == 13) {
            // Nothing is decoded for subType 13: flags 1 to 11 each post the raw packet under a
            // distinct tag, and any other flag is ignored.
            switch (packet.flag) {
                // Device Name
                // 设备名称
                case 1:
                    postProtocolEvent(packet, "PROTCOL_TYPE_D_SET_NAME");
                    break;
                // personal information
                // 个人信息
                case 2:
                    postProtocolEvent(packet, "PROTCOL_TYPE_D_SET_PERSONAL_INFO");
                    break;
                // Setting Motion Alert
                // 设置运动预警
                case 3:
                    postProtocolEvent(packet, "PROTCOL_TYPE_D_SET_NO_MOVE_WARN");
                    break;
                // The Setting Hand is Lighted
                // 设置手有光
                case 4:
                    postProtocolEvent(packet, "PROTCOL_TYPE_D_SET_HAND_LIGHT");
                    break;
                // Setting-shake photograph
                 // 设置摇一摇拍照
                case 5:
                    postProtocolEvent(packet, "PROTCOL_TYPE_D_SET_SHAKE_CAMERA");
                    break;
                // Set the Clock
                // 设置闹钟
                case 6:
                    postProtocolEvent(packet, "PROTCOL_TYPE_D_SET_ALARM");
                    break;
                // Setting ACS
                // 设置ACS
                case 7:
                    postProtocolEvent(packet, "PROTCOL_TYPE_D_SET_ANCS");
                    break;
                // Set a Timing Detection Heart Test
                // 设置定时检测心跳测试
                case 8:
                    postProtocolEvent(packet, "PROTCOL_TYPE_D_SET_HEART");
                    break;
                // Timing Detection Blood Pressure
                // 定时检测血压
                case 9:
                    postProtocolEvent(packet, "PROTCOL_TYPE_D_SET_BLOOD");
                    break;
                case 10:
                    postProtocolEvent(packet, "PROTCOL_TYPE_D_SET_MAC");
                    break;
                case 11:
                    // Tags are plain strings posted as written; this one begins PROTOCOL while its
                    // neighbours begin PROTCOL.
                    postProtocolEvent(packet, "PROTOCOL_TYPE_D_SET_WECHAT_DEVICEID");
                    break;
                default:
                    break;
            }
        }
        // Query parameter type
        // 查询参数类型
        else if (packet.subType == 14) {
            // Query answers: most flags check a minimum length, decode with the matching parse
            // method, save through SportDataStore and then post; flags 52 and 54 only post.
            switch (packet.flag) {
                // Device Name
                // 设备名称
                case 1:
                    Log.i(TAG, "PROTCOL_TYPE_E_QUERY_NAME");
                    BleNameEntity bleNameEntity = new BleNameEntity();
                    // This branch has no length check; the whole payload becomes the name through
                    // the platform default charset, so an empty payload saves an empty name.
                    bleNameEntity.setMDeviceName(new String(packet.payload));
                    SportDataStore.saveName(bleNameEntity);
                    postProtocolEvent(packet, "PROTCOL_TYPE_E_QUERY_NAME");
                    break;
                // personal information
                // 个人信息
                case 2:
                    Log.i(TAG, "PROTCOL_TYPE_E_QUERY_PERSON_INFO");
                    // Personal info reads nine bytes, indices 0 to 8, so anything shorter is
                    // dropped.
                    if (!hasPayload(packet, 9)) {
                        break;
                    }
                    final BlePersonalInfoEntity blePersonalInfoEntity = parsePersonalInfo(packet);
                    SportDataStore.savePersonalInfo(blePersonalInfoEntity);
                    postProtocolEvent(packet, "PROTCOL_TYPE_E_QUERY_PERSON_INFO");
                    break;
                // Set Motion Alert
                case 3:
                    Log.i(TAG, "PROTCOL_TYPE_E_QUERY_NO_MOVE_WARN");
                    // Three bytes: a switch byte and a two-byte interval.
                    if (!hasPayload(packet, 3)) {
                        break;
                    }
                    BleNoMoveWarnEntity bleNoMoveWarnEntity = parseNoMoveWarn(packet);
                    SportDataStore.saveNoMoveWarn(bleNoMoveWarnEntity);
                    postProtocolEvent(packet, "PROTCOL_TYPE_E_QUERY_NO_MOVE_WARN");
                    break;
                // Set the Hand to Light
                // 设置手有光
                case 4:
                    Log.i(TAG, "PROTCOL_TYPE_E_QUERY_HAND_LIGHT");
                    if (!hasPayload(packet, 1)) {
                        break;
                    }
                    BleHandLightEntity bleHandLightEntity = parseHandLight(packet);
                    SportDataStore.saveHandLight(bleHandLightEntity);
                    postProtocolEvent(packet, "PROTCOL_TYPE_E_QUERY_HAND_LIGHT");
                    break;
                // Setting-shake photograph
                // 设置摇一摇拍照
                case 5:
                    Log.i(TAG, "PROTCOL_TYPE_E_QUERY_SHAKE_CAMERA");
                    if (!hasPayload(packet, 1)) {
                        break;
                    }
                    BleShakeCameraEntity bleShakeCameraEntity = parseShakeCamera(packet);
                    SportDataStore.saveShakeCamera(bleShakeCameraEntity);
                    postProtocolEvent(packet, "PROTCOL_TYPE_E_QUERY_SHAKE_CAMERA");
                    break;
                // Set the Clock
                // 设置闹钟
                case 6:
                    Log.i(TAG, "PROTCOL_TYPE_E_QUERY_ALARM");
                    // Six bytes for the alarm fields; parseAlarm swaps out-of-range values for
                    // defaults rather than rejecting the packet.
                    if (!hasPayload(packet, 6)) {
                        break;
                    }
                    BleAlarmEntity alarmEntity = parseAlarm(packet);
                    SportDataStore.saveAlarm(alarmEntity);
                    postProtocolEvent(packet, "PROTCOL_TYPE_E_QUERY_ALARM");
                    break;
                // Setting ACS
                // 设置ACS
                case 7:
                    Log.i(TAG, "PROTCOL_TYPE_E_QUERY_ANCS");
                    // Eleven bytes, one per flag read by parseAncs.
                    if (!hasPayload(packet, 11)) {
                        break;
                    }
                    BleAncsEntity ancsEntity = parseAncs(packet);
                    SportDataStore.saveAncs(ancsEntity);
                    postProtocolEvent(packet, "PROTCOL_TYPE_E_QUERY_ANCS");
                    break;
                // Set a Timing Detection Heart Test
                // 设置定时检测心跳测试
                case 8:
                    Log.i(TAG, "PROTCOL_TYPE_E_QUERY_HEART");
                    if (!hasPayload(packet, 6)) {
                        break;
                    }
                    BleTimerHeartEntity bleTimerHeartEntity = parseHeartTimer(packet);
                    SportDataStore.saveTimerHeart(bleTimerHeartEntity);
                    postProtocolEvent(packet, "PROTCOL_TYPE_E_QUERY_HEART");
                    break;
                // Timing Detection Blood Pressure
                // 定时检测血压
                case 9:
                    Log.i(TAG, "PROTCOL_TYPE_E_QUERY_BLOOD");
                    // The blood timer uses the same six-byte layout as the heart timer.
                    if (!hasPayload(packet, 6)) {
                        break;
                    }
                    BleTimerBloodEntity bleTimerBloodEntity = parseBloodTimer(packet);
                    SportDataStore.saveTimerBlood(bleTimerBloodEntity);
                    postProtocolEvent(packet, "PROTCOL_TYPE_E_QUERY_BLOOD");
                    break;
                // The Query Battery
                // 查询电量
                case 48:
                    Log.i(TAG, "PROTCOL_TYPE_E_QUERY_BATTERY");
                    // One byte is enough; parseBattery reads a second state byte only when
                    // present.
                    if (!hasPayload(packet, 1)) {
                        break;
                    }
                    BleBatteryEntity batteryEntity = parseBattery(packet);
                    SportDataStore.saveBattery(batteryEntity);
                    postProtocolEvent(packet, "PROTCOL_TYPE_E_QUERY_BATTERY");
                    break;
                // Query Steps
                // 查询步数
                case 50:
                    Log.i(TAG, "PROTCOL_TYPE_E_QUERY_STEPS");
                    // Same four-byte step count as subType 10 flag 4, decoded by the same
                    // parseSteps.
                    if (!hasPayload(packet, 4)) {
                        break;
                    }
                    BleStepsEntity stepsEntity = parseSteps(packet);
                    SportDataStore.saveSteps(stepsEntity);
                    postProtocolEvent(packet, "PROTCOL_TYPE_E_QUERY_STEPS");
                    break;
                // Query Equipment Information
                // 查询设备信息
                case 49:
                    Log.i(TAG, "PROTCOL_TYPE_E_QUERY_VERSION");
                    // Ten bytes cover the fixed version fields; any bytes beyond them become the
                    // device type.
                    if (!hasPayload(packet, 10)) {
                        break;
                    }
                    BleDeviceVersionEntity deviceVersionEntity = parseDeviceVersion(packet);
                    SportDataStore.saveDeviceVersion(deviceVersionEntity);
                    postProtocolEvent(packet, "PROTCOL_TYPE_E_QUERY_VERSION");
                    break;
                // History
                // 历史步数
                case 51:
                    Log.i(TAG, "PROTCOL_TYPE_E_QUERY_HISTORY_STEPS");
                    // Here HistoryParser handles the packet before the event is posted.
                    HistoryParser.getInstance().handleStepDaysPacket(packet);
                    postProtocolEvent(packet, "PROTCOL_TYPE_E_QUERY_HISTORY_STEPS");
                    break;
                case 52:
                    Log.i(TAG, "PROTCOL_TYPE_E_QUERY_HISTORY_STEPS_NEXT");
                    // Follow-up step-history packets are only posted; nothing here parses or
                    // stores them.
                    postProtocolEvent(packet, "PROTCOL_TYPE_E_QUERY_HISTORY_STEPS_NEXT");
                    break;
                // History sleep
                // 历史睡眠
                case 53:
                    Log.i(TAG, "PROTCOL_TYPE_E_QUERY_HISTORY_SLEEPS");
                    // Here the event is posted before HistoryParser handles the packet, the
                    // reverse of flag 51.
                    postProtocolEvent(packet, "PROTCOL_TYPE_E_QUERY_HISTORY_SLEEPS");
                    HistoryParser.getInstance().handleSleepDaysPacket(packet);
                    break;
                case 54:
                    Log.i(TAG, "PROTCOL_TYPE_E_QUERY_HISTORY_SLEEPS_NEXT");
                    postProtocolEvent(packet, "PROTCOL_TYPE_E_QUERY_HISTORY_SLEEPS_NEXT");
                    break;
                case 16:
                    Log.i(TAG, "PROTCOL_TYPE_E_QUERY_MAC");
                    // The MAC branch reads exactly six bytes.
                    if (!hasPayload(packet, 6)) {
                        break;
                    }
                    BleMacEntity macEntity = parseMac(packet);
                    SportDataStore.saveMac(macEntity);
                    postProtocolEvent(packet, "PROTCOL_TYPE_E_QUERY_MAC");
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * 登录后上传血压数据
     */
    private void cacheBloodPressure(BleBloodPressureEntity bloodPressureEntity) {
        // Uploads only when SportDataStore reports a logged-in user, wrapping the single reading
        // in a one-element list; when logged out this method keeps nothing, and local storage is
        // left to the caller.
        if (SportDataStore.isLoggedIn()) {
            List<BleBloodPressureEntity> bloodPressureEntityList = new ArrayList<>();
            bloodPressureEntityList.add(bloodPressureEntity);
            SportCloudSync.uploadBloodPressures(bloodPressureEntityList);
        }
    }
    /**
     * 登录后上传心率数据
     */
    private void cacheHeartRate(BleHeartRateEntity bleHeartRateEntity) {
        // Same rule as the blood-pressure upload: one reading per call, and only while logged in.
        if (SportDataStore.isLoggedIn()) {
            List<BleHeartRateEntity> heartRateEntityList = new ArrayList<>();
            heartRateEntityList.add(bleHeartRateEntity);
            SportCloudSync.uploadHeartRates(heartRateEntityList);
        }
    }

    /**
     * Wraps the packet, not a decoded entity, in a SportDataEvent, so subscribers receive the raw
     * header fields and payload bytes under the given tag.
     */
    private void postProtocolEvent(BlePacket packet, String tag) {
        EventBusUtils.post2(new SportDataEvent(packet), tag);
    }

    private static boolean hasPayload(BlePacket packet, int length) {
        // Guards each fixed-offset parse: returns false after logging for a null payload or one
        // shorter than length, e.g. a 3-byte payload fails a check for 4, so the parse methods
        // never index past the end.
        if (packet.payload == null || packet.payload.length < length) {
            Log.i(TAG, "payload too short");
            return false;
        }
        return true;
    }

    // parse User Info
    public static BlePersonalInfoEntity parsePersonalInfo(BlePacket packet) {
        // Expects at least nine bytes: bytes 0 and 1 go to bytesToShort in received order for the
        // sport target, and bytes 2 to 8 are passed on as raw signed bytes.
        byte[] payload = packet.payload;
        BlePersonalInfoEntity bpinfo = new BlePersonalInfoEntity();
        bpinfo.setSportTarget(NumberUtils.bytesToShort(new byte[]{payload[0], payload[1]}));
        bpinfo.setLocation(payload[2]);
        bpinfo.setMode(payload[3]);
        bpinfo.setSex(payload[4]);
        bpinfo.setAge(payload[5]);
        bpinfo.setHeight(payload[6]);
        bpinfo.setWeight(payload[7]);
        bpinfo.setUnit(payload[8]);
        return bpinfo;
    }

    // parse MoVement Alerts
    public static BleNoMoveWarnEntity parseNoMoveWarn(BlePacket packet) {
        byte[] payload = packet.payload;
        BleNoMoveWarnEntity entity = new BleNoMoveWarnEntity();
        entity.set_switch(payload[0]);
        // The interval takes bytes 1 and 2 in swapped order, byte 2 first, unlike
        // parsePersonalInfo, which keeps received order.
        entity.setInternal(NumberUtils.bytesToShort(new byte[]{payload[2], payload[1]}));
        return entity;
    }

    // parse HandLight
    public static BleHandLightEntity parseHandLight(BlePacket packet) {
        byte[] payload = packet.payload;
        BleHandLightEntity entity = new BleHandLightEntity();
        entity.setResult(payload[0]);
        return entity;
    }

    // parse Shake For Camera
    public static BleShakeCameraEntity parseShakeCamera(BlePacket packet) {
        byte[] payload = packet.payload;
        BleShakeCameraEntity entity = new BleShakeCameraEntity();
        entity.setResult(payload[0]);
        return entity;
    }

    // parse Alarm
    public static BleAlarmEntity parseAlarm(BlePacket packet) {
        byte[] payload = packet.payload;
        BleAlarmEntity entity = new BleAlarmEntity();
        // Out-of-range fields become defaults: a type outside 0 to 2 becomes 0, an event other
        // than 0 or 1 becomes 1, hours outside 0 to 24 and minutes outside 0 to 60 become 0.
        entity.setIndex(payload[0]);
        entity.setType(payload[1] == 0 || payload[1] == 1 || payload[1] == 2 ? payload[1] : 0);
        // Bytes are signed, so a week byte with its top bit set, such as 0x81, reads as -127 and
        // falls to 0; only 0 to 127, which fits in seven bits, passes.
        entity.setWeek(payload[2] <= 0b1111111 && payload[2] >= 0b0000000 ? payload[2] : 0);
        entity.setEvent(payload[3] == 0 || payload[3] == 1 ? payload[3] : 1);
        entity.setHours(payload[4] <= 24 && payload[4] >= 0 ? payload[4] : 0);
        entity.setMins(payload[5] <= 60 && payload[5] >= 0 ? payload[5] : 0);
        return entity;
    }

    // parse ACS
    public static BleAncsEntity parseAncs(BlePacket packet) {
        byte[] payload = packet.payload;
        BleAncsEntity entity = new BleAncsEntity();
        // Bytes 0 to 10 map one per field in this fixed order; reordering the calls would shift
        // every flag.
        entity.setShake(payload[0]);
        entity.setComeCall(payload[1]);
        entity.setSms(payload[2]);
        entity.setWeChat(payload[3]);
        entity.setQq(payload[4]);
        entity.setWeiBo(payload[5]);
        entity.setFaceBook(payload[6]);
        entity.setTwitter(payload[7]);
        entity.setWhatsApp(payload[8]);
        entity.setInstagram(payload[9]);
        entity.setLine(payload[10]);
        return entity;
    }

    // parse Heart For Timer
    public static BleTimerHeartEntity parseHeartTimer(BlePacket packet) {
        byte[] payload = packet.payload;
        BleTimerHeartEntity entity = new BleTimerHeartEntity();
        // Six bytes in order: switch, interval, start hour, start minute, end hour, end minute.
        entity.set_switch(payload[0]);
        entity.setInterval(payload[1]);
        entity.setStartHours(payload[2]);
        entity.setStartMins(payload[3]);
        entity.setEndHours(payload[4]);
        entity.setEndMins(payload[5]);
        return entity;
    }

    // parse Blood For Timer
    public static BleTimerBloodEntity parseBloodTimer(BlePacket packet) {

        byte[] payload = packet.payload;
        BleTimerBloodEntity entity = new BleTimerBloodEntity();
        // Same byte layout as parseHeartTimer.
        entity.set_switch(payload[0]);
        entity.setInterval(payload[1]);
        entity.setStartHours(payload[2]);
        entity.setStartMins(payload[3]);
        entity.setEndHours(payload[4]);
        entity.setEndMins(payload[5]);
        return entity;
    }

    // parse Heart
    public static BleHeartRateEntity parseHeartRate(BlePacket packet) {
        byte[] payload = packet.payload;
        BleHeartRateEntity heartRateEntity = new BleHeartRateEntity();
        Calendar calendar = Calendar.getInstance();

        // The timestamp is the phone's current time at parse; no time is read from the payload.
        Date currentDate = TimeUtils.getNowDate();
        calendar.setTime(currentDate);
        heartRateEntity.setDate(currentDate);
        // Masked to 0 to 255, so a byte 0xB4 gives 180 rather than -76.
        heartRateEntity.setHeartRateNum(payload[0] & 0xFF);
        return heartRateEntity;
    }

    // parse Blood
    public static BleBloodPressureEntity parseBloodPressure(BlePacket packet) {
        byte[] payload = packet.payload;
        BleBloodPressureEntity bloodPressureEntity = new BleBloodPressureEntity();
        // Both values are masked to 0 to 255; byte 0 is high, byte 1 low.
        bloodPressureEntity.setHigh(payload[0] & 0xFF);
        bloodPressureEntity.setLow(payload[1] & 0xFF);
        // Stamped with the phone's current time, as in parseHeartRate.
        Date currentDate = TimeUtils.getNowDate();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        bloodPressureEntity.setDate(currentDate);
        return bloodPressureEntity;
    }

    // parse Mac
    public static BleMacEntity parseMac(BlePacket packet) {
        byte[] payload = packet.payload;
        BleMacEntity macEntity = new BleMacEntity();
        String mac = "";
        // Appends the six bytes as signed decimal numbers with no separator, so bytes 0x0A and
        // 0xFF contribute "10" then "-1"; exactly six bytes are read whatever the payload length.
        for (int i = 0; i < 6; i++) {
            mac += payload[i];
        }
        macEntity.setMac(mac);
        return macEntity;
    }

    public static BleBatteryEntity parseBattery(BlePacket packet) {
        byte[] payload = packet.payload;
        BleBatteryEntity batteryEntity = new BleBatteryEntity();
        // Byte 0 is the percentage; byte 1, when present, sets the state, otherwise the entity
        // keeps its default state.
        batteryEntity.setBatteryPercent(payload[0]);
        if (payload.length > 1) {
            batteryEntity.setState(payload[1]);
        }
        return batteryEntity;
    }

    public static BleDeviceVersionEntity parseDeviceVersion(BlePacket packet) {
        byte[] payload = packet.payload;
        BleDeviceVersionEntity deviceVersionEntity = new BleDeviceVersionEntity();
        // Layout: bytes 0 to 5 firmware name, 6 and 7 firmware code, 8 and 9 protocol version,
        // then everything from byte 10 on as the device type.
        byte[] mFirmwareVersionNameBuffer = new byte[6];
        System.arraycopy(payload, 0, mFirmwareVersionNameBuffer, 0, mFirmwareVersionNameBuffer.length);
        deviceVersionEntity.setFirmwareVersionName(new String(mFirmwareVersionNameBuffer));

        byte[] mFirmwareVersionCode = new byte[2];
        System.arraycopy(payload, 6, mFirmwareVersionCode, 0, mFirmwareVersionCode.length);
        // The two code bytes are passed to bytesToShort with byte 7 first.
        deviceVersionEntity.setFirmwareVersionCode((NumberUtils.bytesToShort(new byte[]{mFirmwareVersionCode[1], mFirmwareVersionCode[0]})));

        byte[] protocolBuffer = new byte[2];
        System.arraycopy(payload, 8, protocolBuffer, 0, protocolBuffer.length);
        // Text fields are built with new String, which uses the platform default charset.
        deviceVersionEntity.setProtocolVersion(new String(protocolBuffer));


        // Exactly ten bytes gives a zero-length buffer and an empty device type; fewer than ten
        // would make the size negative and throw, which the hasPayload check in dispatchPacket
        // prevents.
        byte[] deviceTypeBuffer = new byte[payload.length - 10];
        System.arraycopy(payload, 10, deviceTypeBuffer, 0, deviceTypeBuffer.length);
        deviceVersionEntity.setDeviceType(new String(deviceTypeBuffer));

        return deviceVersionEntity;
    }


    // parse Steps
    public static BleStepsEntity parseSteps(BlePacket packet) {
        byte[] payload = packet.payload;
        BleStepsEntity entity = new BleStepsEntity();
        // Bytes 0 to 3 go to bytesToInt in received order, unlike the swapped two-byte fields
        // elsewhere.
        entity.setSteps(NumberUtils.bytesToInt(new byte[]{payload[0], payload[1], payload[2], payload[3]}));
        return entity;
    }

    // parse History Steps Header
    public static BleHisStepsHeaderEntity parseHisStepsHeader(BlePacket packet) {
        // Needs at least twelve bytes or indexing throws ArrayIndexOutOfBoundsException; the
        // two-byte index, length, total-steps and CRC fields are passed to bytesToShort with the
        // higher-offset byte first.
        byte[] payload = packet.payload;
        BleHisStepsHeaderEntity headerEntity = new BleHisStepsHeaderEntity();
        headerEntity.setIndex(NumberUtils.bytesToShort(new byte[]{payload[1], payload[0]}));
        headerEntity.setLenght(NumberUtils.bytesToShort(new byte[]{payload[3], payload[2]}));
        Calendar calendar = Calendar.getInstance();
        // Bytes 4 to 6 give year offset, month and day: year byte n becomes 2000 + n and month
        // byte m becomes m - 1 because Calendar months count from zero; calendar.set keeps the
        // current clock time, which toStartOfDay then drops.
        calendar.set(payload[4] + 2000, payload[5] - 1, payload[6]);
        headerEntity.setDate(DateUtils.toStartOfDay(calendar.getTime()));
        headerEntity.setNum(payload[7]);
        headerEntity.setTotalSteps(NumberUtils.bytesToShort(new byte[]{payload[9], payload[8]}));
        headerEntity.setCrc(NumberUtils.bytesToShort(new byte[]{payload[11], payload[10]}));
        return headerEntity;
    }

    // parse History Step List
    public static List<BleHisStepEntity> parseHisSteps(BleHisStepsHeaderEntity header, byte[] payload) {
        // Reads the payload as four-byte records of hour, minute and a two-byte step count, the
        // count passed to bytesToShort with its later byte first.
        int j = 0;
        Calendar calendar = Calendar.getInstance();
        BleHisStepEntity entity = null;
        List<BleHisStepEntity> entities = new ArrayList<>();
        byte[] stepBytes = new byte[2];
        Log.i(TAG, "<<====================" + TimeUtils.date2String(header.getDate(), new SimpleDateFormat("yyyy-MM-dd")) + "=========================>>");
        for (int i = 0; i < payload.length; i++) {
            // Every fourth byte starts a new record and resets the calendar to the header's day,
            // so one record's hour and minute never carry into the next.
            if (i % 4 == 0) {
                entity = new BleHisStepEntity();
                calendar.setTime(header.getDate());
                j = 0;
            }
            if (j == 0) {
                Log.i(TAG, "history steps date hour:" + payload[i]);
                // Hour and minute are set as signed byte values; seconds and milliseconds stay
                // whatever the header date holds.
                calendar.set(Calendar.HOUR_OF_DAY, payload[i]);
            } else if (j == 1) {
                Log.i(TAG, "history steps date min:" + payload[i]);
                calendar.set(Calendar.MINUTE, payload[i]);
            } else {
                stepBytes[j - 2] = payload[i];
                // A record is added only when its fourth byte is read, so a trailing group of
                // fewer than four bytes is dropped; e.g. a 10-byte payload yields two records.
                if (j == 3) {
                    entity.setToTalSteps(NumberUtils.bytesToShort(new byte[]{stepBytes[1], stepBytes[0]}));
                    // Calendar.getTime returns a new Date, so reusing the calendar for the next
                    // record leaves this one unchanged.
                    entity.setDate(calendar.getTime());
                    entities.add(entity);
                }
            }
            j++;
        }
        return entities;
    }

    // parse History Sleep Header
    public static BleHisSleepHeaderEntity parseHisSleepHeader(byte[] payload) {
        // Same layout as the step header through byte 7, then a two-byte CRC at bytes 8 and 9 with
        // no total field; needs at least ten bytes.
        BleHisSleepHeaderEntity headerEntity = new BleHisSleepHeaderEntity();
        headerEntity.setIndex(NumberUtils.bytesToShort(new byte[]{payload[1], payload[0]}));
        headerEntity.setLenght(NumberUtils.bytesToShort(new byte[]{payload[3], payload[2]}));
        Calendar calendar = Calendar.getInstance();
        calendar.set(payload[4] + 2000, payload[5] - 1, payload[6]);
        headerEntity.setDate(DateUtils.toStartOfDay(calendar.getTime()));
        headerEntity.setNum(payload[7]);
        headerEntity.setCrc(NumberUtils.bytesToShort(new byte[]{payload[9], payload[8]}));
        return headerEntity;
    }

    // parse Historical Sleep List
    public static List<BleHisSleepEntity> parseHisSleep(BleHisSleepHeaderEntity header, byte[] payload) {
        // Reads four-byte records of hour, minute and a two-byte sleep quality; a record's span
        // and stage are filled only when the next record arrives, and the totals gathered in
        // sleepSpaceTimeBean are copied onto the header and saved at the end.
        int j = 0;
        Calendar calendar = Calendar.getInstance();
        BleHisSleepEntity entity = null;
        List<BleHisSleepEntity> entities = new ArrayList<>();
        // Accumulates totals across records through SportDataUtils.fillSleepStage; a new bean is
        // made on each call, so totals never carry over between calls.
        SleepSpaceTimeEntity sleepSpaceTimeBean = new SleepSpaceTimeEntity();
        Log.i(TAG, "<<====================" + TimeUtils.date2String(header.getDate(), new SimpleDateFormat("yyyy-MM-dd")) + "=========================>>");
        for (int i = 0; i < payload.length; i++) {
            if (i % 4 == 0) {
                entity = new BleHisSleepEntity();
                calendar.setTime(header.getDate());
                j = 0;
            }
            if (j == 0) {
                Log.i(TAG, "history sleep date hour:" + payload[i]);
                calendar.set(Calendar.HOUR_OF_DAY, payload[i]);
            } else if (j == 1) {
                Log.i(TAG, "history sleep date min:" + payload[i]);
                calendar.set(Calendar.MINUTE, payload[i]);
            } else if (j == 3) {
                // Byte 2 does nothing on its own turn; it is read here as payload[i - 1], placed
                // after byte 3.
                short sleepQuality = NumberUtils.bytesToShort(new byte[]{payload[i], payload[i - 1]});
                Log.i(TAG, "history sleep data quality:" + sleepQuality);
                entity.setSleepQuality(sleepQuality);
                // Records with hour 21 to 23 are dated one day before the header's day, while hour
                // 20 or less stays on it; e.g. 22:00 moves to 22:00 of the previous day.
                if (calendar.get(Calendar.HOUR_OF_DAY) > 20) {
                    calendar.setTime(DateUtils.minusOneDay(calendar.getTime()));
                }
                entity.setDate(calendar.getTime());
                // The previous record's spaceTime is the minutes from its date to this one's,
                // using a 60000 ms unit, e.g. 23:00 then 23:30 gives 30; only then is the previous
                // record passed to fillSleepStage.
                if (entities.size() > 0) {
                    BleHisSleepEntity tempEntity = entities.get(entities.size() - 1);
                    tempEntity.setSpaceTime((int) TimeUtils.getTimeSpan(tempEntity.getDate(), entity.getDate(), 60000));
                    SportDataUtils.fillSleepStage(sleepSpaceTimeBean, tempEntity);

                }
                // The last record is added without a spaceTime and never passed to fillSleepStage,
                // so it adds nothing to the header totals.
                entities.add(entity);
            }
            j++;
        }
        // The bean's totals overwrite the header's fields, and updateSleepHeader persists the
        // header as part of parsing; with an empty payload the new bean's initial values are
        // written.
        header.setWakeUpTime(sleepSpaceTimeBean.getWakeUpTime());
        header.setShadowSlepTime(sleepSpaceTimeBean.getShadowSlepTime());
        header.setDeepSlepTime(sleepSpaceTimeBean.getDeepSlepTime());
        header.setContinueDeepTime(sleepSpaceTimeBean.getContinueDeepTime());
        header.setNotWornTime(sleepSpaceTimeBean.getNotWornTime());
        header.setTotalSleepTime(sleepSpaceTimeBean.getTotalSleepTime());
        SportDataStore.updateSleepHeader(header);
        return entities;
    }
}
