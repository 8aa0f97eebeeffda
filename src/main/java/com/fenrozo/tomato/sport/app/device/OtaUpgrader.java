/*
 * Uploads a firmware file to the connected device as a state machine that each write completion
 * advances. startUpgrade loads the file, sums its bytes into a 16-bit check value and sends an
 * erase command. WriteCallback then calls handleResponse at once with no data, or turns on notify
 * first when waitingAck is set, so the device's reply is handled instead. The state picks the
 * step: erase, then section header, then 20-byte packets. Every 512 packets a device reply checks
 * the section's byte sum and may resend it. After the last packet an upgrade command carries
 * length and sum, and the final reply decides success. The static upgrading flag makes BleManager
 * refuse its own writes meanwhile.
 */
package com.fenrozo.tomato.sport.app.device;

import android.util.Log;

import com.blankj.utilcode.util.l;
import com.blankj.utilcode.util.m;
import com.blankj.utilcode.util.LogUtils;
import com.clj.fastble.a.f;
import com.clj.fastble.a.k;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.AppConstants;
import com.fenrozo.tomato.sport.app.utils.NumberUtils;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;

import java.util.Arrays;

public class OtaUpgrader {
    private final String tag = OtaUpgrader.class.getSimpleName();

    byte[] firmware = null;
    /**
     * Static, so BleManager can read it without holding this instance; every constructor call
     * resets it to false.
     */
    private static boolean upgrading;

    /**
     * Packets sent so far; it is also rewound when a section must be resent.
     */
    private int sentPackets = 0;
    private int totalPackets = 0;
    private int sectionIndex = 0;
    /**
     * Plain byte sum of the current section; only its low 16 bits are compared with the device's
     * value.
     */
    int sectionCrc = 0;
    /**
     * Sum of all firmware bytes, kept within 16 bits.
     */
    int firmwareCrc = 0;
    final byte SECTION_CMD_HEAD = 0x14;
    final byte UPGRADE_CMD_HEAD = 0x15;
    final byte ERASE_CMD = 0x16;
    final int PACKET_SIZE = 20;
    final int SECTION_SIZE = 10 * 1024;
    /**
     * 10240 / 20 = 512 packets per section.
     */
    final int PACKETS_PER_SECTION = SECTION_SIZE / PACKET_SIZE;
    private int sectionLength = 0;
    final byte STATE_SEND_PACKETS = 0x01;
    final byte STATE_SECTION_START = 0x02;
    final byte STATE_ERASE = 0x03;
    final byte STATE_LAST_PACKET = 0x05;
    final byte STATE_VERIFY = 0x09;
    /**
     * State 0 matches no branch in handleResponse, so completions are then ignored.
     */
    private int state = 0;
    final byte ACK_SUCCESS = 0x01;
    final byte ACK_HEAD = 0x0e;
    private OtaListener listener;

    WriteCallback writeCallback = new WriteCallback();
    private ReadCallback readCallback = new ReadCallback();
    /**
     * When true, the next write completion waits for a device reply instead of advancing straight
     * away.
     */
    private boolean waitingAck;

    public OtaUpgrader() {
        upgrading = false;
        waitingAck = false;
    }

    public static OtaUpgrader create() {
        return new OtaUpgrader();
    }

    public static boolean isUpgrading() {
        return upgrading;
    }

    /**
     * The listener must be set first, because both failure branches here call it without a null
     * check.
     */
    public void startUpgrade() {
        if (BleManager.getInstance().isConnected()) {
            if (m.b(AppConstants.FIRMWARE_FILE_PATH)) {
                loadFirmware();
            } else {
                listener.onFailure();
                ToastUtils.show(R.string.ota_no_exist);
            }
        } else {
            listener.onFailure();
            ToastUtils.show(R.string.ble_disconnected);
        }
    }

    public void setListener(OtaListener listener) {
        this.listener = listener;
    }

    /**
     * 设备响应处理
     */
    void handleResponse(byte[] cmd) {
        // cmd is null when a write completion drives the step. A null or short reply that is
        // indexed throws, and the catch reports failure and resets.
        try {
            if (state == STATE_ERASE) {
                // 开始烧写固件
                writeFlash(cmd);
            } else if (state == STATE_SEND_PACKETS) {
                // 发送下个包数据 , 每10k校验
                sendNextPacket();
            } else if (state == STATE_SECTION_START) {
                // 发送下一个10k的数据
                writeSection(cmd);
            } else if (state == STATE_LAST_PACKET) {
                // 发送升级指令
                sendUpgradeCommand(firmware.length, firmwareCrc);
            } else if (state == STATE_VERIFY) {
                // Success needs reply byte 0 to equal ACK_HEAD and byte 3 to equal ACK_SUCCESS; a
                // reply shorter than 4 bytes lands in the catch.
                final boolean isSuccess = cmd[0] == ACK_HEAD & cmd[3] == ACK_SUCCESS;

                if (isSuccess) {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } else {
                    Log.i(tag, "OTA send data finish,but check not pass");

                    if (listener != null) {
                        listener.onFailure();
                    }
                }

                reset();
            }
        } catch (Exception e) {
            Log.i(tag, "upgrade ota exception:" + e.toString());

            if (listener != null) {
                listener.onFailure();
            }

            reset();
            LogUtils.e(e.toString());
        }
    }

    void loadFirmware() {
        firmware = l.c(AppConstants.FIRMWARE_FILE_PATH);
        upgrading = true;

        Log.i(tag, "start upgrade CRC ==>" + firmwareCrc);

        // Running sum masked to 16 bits, e.g. a running total of 0xFFFF plus a 0x02 byte gives
        // 0x0001.
        for (int i = 0; i < firmware.length; i++) {
            firmwareCrc += firmware[i] & 0xff;
            firmwareCrc &= 0xffff;
        }

        eraseFlash();
    }

    public void eraseFlash() {
        state = STATE_ERASE;
        writeCharacteristic(new byte[]{ERASE_CMD, 0});
        Log.i(tag, "OTA_Erase_Flash Start");
    }

    private void abort() {
        if (listener != null) {
            listener.onFailure();
        }

        reset();
    }

    void reset() {
        m.i(AppConstants.FIRMWARE_FILE_PATH);

        // Clears all counters, the state and the listener, and drops the upgrading flag so
        // BleManager writes work again.
        sentPackets = 0;
        totalPackets = 0;
        firmwareCrc = 0;
        firmware = null;
        state = 0;
        sectionIndex = 0;
        sectionCrc = 0;
        sectionLength = 0;
        listener = null;
        writeCallback = null;
        upgrading = false;
        waitingAck = false;
    }

    public void writeFlash(byte[] cmd) {
        Log.i(tag, "OTA_Write_Flash_Start");
        // Rounded up to whole packets, e.g. 10250 bytes gives 512 full packets plus 1, so 513.
        totalPackets = firmware.length / PACKET_SIZE;

        if (firmware.length % PACKET_SIZE != 0) {
            totalPackets += 1;
        }

        writeSection(cmd);
        // sentPackets is still 0 at this point, so the progress reported is 0.
        final float progress = NumberUtils.round((float) sentPackets / totalPackets * 100, 2);

        if (listener != null) {
            listener.onVerifyProgress((int) progress);
        }
    }

    public void writeSection(byte[] cmd) {
        Log.i(tag, "OTA_Write_Flash_Continue");
        state = STATE_SEND_PACKETS;

        // 校验前一个包数据
        if (sectionIndex != 0) {
            // Reply bytes 6 and 7 hold the device's little-endian sum for the section just sent.
            // On a mismatch, index and packet count go back to that section's start, e.g.
            // sectionIndex 2 becomes 1 and sentPackets 512, so it is sent again.
            int checksum = ((cmd[7] & 0xff) << 8) | (cmd[6] & 0xff);
            if ((checksum & 0xffff) != (sectionCrc & 0xffff)) {
                Log.i(
                        tag,
                        "SECTION resend:" + sectionIndex + " check device:" + checksum + " check app:" + sectionCrc
                );
                sectionIndex--;
                sentPackets = sectionIndex * PACKETS_PER_SECTION;
            }
        }

        // Full sections are 10240 bytes; for a 25000-byte file, section 2 has 25000 - 20480 = 4520
        // bytes, which equals 25000 % 10240.
        if (firmware.length - sectionIndex * SECTION_SIZE >= SECTION_SIZE) {
            sectionLength = SECTION_SIZE;
        } else {
            sectionLength = firmware.length % SECTION_SIZE;
        }

        sectionCrc = 0;

        for (int i = 0; i < sectionLength; i++) {
            sectionCrc += firmware[sectionIndex * SECTION_SIZE + i] & 0xff;
        }

        Log.i(tag, "SECTION_CRC ==>" + sectionCrc);
        sendSectionHeader(sectionCrc, sectionLength, sectionIndex);
        // After this, sectionIndex - 1 is the section in flight, which is the one the checksum
        // test above checks.
        sectionIndex++;

        // The header's write completion leads straight into sending packets.
        waitingAck = false;
    }

    public void sendSectionHeader(int sectionCrc, int sectionLen, int sectionIndex) {
        // Layout: head byte, 0x13, offset as 4 bytes little-endian, length as 2 bytes, sum as 2
        // bytes; sum bits above 16 are dropped.
        byte[] cmd = new byte[10];
        int offset = sectionIndex * SECTION_SIZE;
        cmd[0] = SECTION_CMD_HEAD;
        cmd[1] = 0x13;
        cmd[2] = (byte) (offset & 0xff);
        cmd[3] = (byte) ((offset & 0xff00) >> 8);
        cmd[4] = (byte) ((offset & 0xff0000) >> 16);
        cmd[5] = (byte) ((offset & 0xff000000) >> 24);
        cmd[6] = (byte) (sectionLen & 0xff);
        cmd[7] = (byte) ((sectionLen & 0xff00) >> 8);
        cmd[8] = (byte) (sectionCrc & 0xff);
        cmd[9] = (byte) ((sectionCrc & 0xff00) >> 8);

        writeCharacteristic(cmd);
    }

    public void sendNextPacket() {
        int offset = sentPackets * PACKET_SIZE;
        byte[] packet = new byte[PACKET_SIZE];

        if (sentPackets == totalPackets) {
            // Everything sent: state 0 makes later completions do nothing.
            state = 0;
        } else {
            if (sentPackets == totalPackets - 1) {
                // The last packet copies only what is left and the rest stays zero, e.g. 10250
                // bytes copies 10 bytes at offset 10240.
                System.arraycopy(firmware, offset, packet, 0, firmware.length - offset);
                state = STATE_LAST_PACKET;
            } else {
                System.arraycopy(firmware, offset, packet, 0, PACKET_SIZE);
            }

            sendPacket(packet);
            sentPackets++;
        }

        // After each 512th packet the next write completion waits for a device ack before the next
        // section header. If the total is an exact multiple of 512 (e.g. 1024 packets), the final
        // step keeps STATE_LAST_PACKET so the upgrade command follows.
        if (sentPackets % PACKETS_PER_SECTION == 0 && sentPackets < totalPackets) {
            state = STATE_SECTION_START;
            waitingAck = true;
        }

        // Percentage of packets sent, rounded to 2 decimals, e.g. 256 of 513 gives 49.9.
        final float progress = NumberUtils.round((float) sentPackets / totalPackets * 100, 2);

        if (listener != null) {
            listener.onUploadProgress(progress);
        }
    }

    public void sendPacket(byte[] data) {
        writeCharacteristic(data);
    }

    public void sendUpgradeCommand(int firmwareLen, int firmwareCrc) {
        Log.i(tag, "OTA_Upgrade_Flash CRC:" + firmwareCrc + "Size" + firmwareLen);

        // Layout: head byte, 0x04, firmware length as 4 bytes little-endian, 16-bit sum as 2
        // bytes.
        byte[] cmd = new byte[]{
                UPGRADE_CMD_HEAD,
                0x04,
                (byte) (firmwareLen & 0xff),
                (byte) ((firmwareLen & 0xff00) >> 8),
                (byte) ((firmwareLen & 0xff0000) >> 16),
                (byte) ((firmwareLen & 0xff000000) >> 24),
                (byte) (firmwareCrc & 0xff),
                (byte) ((firmwareCrc & 0xff00) >> 8)
        };

        state = STATE_VERIFY;
        writeCharacteristic(cmd);
        // The device's reply to this command is read as the final verify result.
        waitingAck = true;
    }

    private void writeCharacteristic(byte[] data) {
        // All OTA traffic goes to a different service than BleManager's data frames; with no
        // connected device nothing is written and the upgrade does not advance.
        BleDevice bleDevice = BleManager.getInstance().getConnectedDevice();

        if (bleDevice != null) {
            BleManager.getInstance().getBleClient()
                    .a(
                            bleDevice,
                            "55010203-0405-0607-0809-ab0b0c0d1910",
                            "55010203-0405-0607-0809-ab1b0c0d1911", data, writeCallback
                    );
        }
    }

    /**
     * Replies are read by turning on notify with readCallback on the same characteristic the
     * commands are written to.
     */
    private void enableReadNotify() {
        BleDevice bleDevice = BleManager.getInstance().getConnectedDevice();

        if (bleDevice != null) {
            BleManager.getInstance().getBleClient()
                    .a(
                            bleDevice,
                            "55010203-0405-0607-0809-ab0b0c0d1910",
                            "55010203-0405-0607-0809-ab1b0c0d1911", readCallback
                    );
        }
    }

    /**
     * Upload progress is a packet percentage; onSuccess or onFailure is called once per run,
     * followed by reset.
     */
    public interface OtaListener {
        void onUploadProgress(float progress);

        void onVerifyProgress(float progress);

        void onSuccess();

        void onFailure();
    }

    /**
     * Passes each device reply to handleResponse; a failure aborts the upgrade.
     */
    private class ReadCallback extends f {
        @Override
        public void a(byte[] bytes) {
            Log.i(tag, "read data:" + Arrays.toString(bytes));
            handleResponse(bytes);
        }

        @Override
        public void a(BleException exception) {
            Log.i(tag, "ota read failed:" + exception.toString());
            abort();
        }
    }

    /**
     * Each completed write either waits for a device reply or moves the state machine on at once;
     * a write failure aborts.
     */
    private class WriteCallback extends k {
        @Override
        public void a(int current, int total, byte[] justWrote) {
            if (waitingAck) {
                enableReadNotify();
            } else {
                handleResponse(null);
            }
        }

        @Override
        public void a(BleException exception) {
            Log.i(tag, "ota write failed:" + exception.toString());
            abort();
        }
    }
}
