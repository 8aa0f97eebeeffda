/*
 * Models a BLE frame as raw bytes plus a payload holding everything after a four-byte header.
 * Decoding copies frame bytes into the payload, and encodePacket copies the payload back to offset
 * 4, so subclasses fill the payload first.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.ble;

import java.io.Serializable;

public class BaseBleEntity implements Serializable {

    byte[] srcData = new byte[20];
    byte[] payload = new byte[16];

    public BaseBleEntity() {

    }

    // 前4个字节为包头，其后为数据
    public BaseBleEntity(byte[] data) {
        if (data != null) {
            // A 20-byte frame yields a 16-byte payload.
            payload = new byte[data.length - 4];
            srcData = data;
            for (int i = 0; i < payload.length; i++) {
                payload[i] = data[4 + i];
            }
        }
    }

    public BaseBleEntity encodePacket() {
        notifySrcData();
        return this;
    }

    protected void notifySrcData() {
        for (int i = 0; i < payload.length; i++) {
            srcData[4 + i] = payload[i];
        }
    }

    public byte[] getSrcData() {
        return srcData;
    }

    public byte[] getPayload() {
        return payload;
    }

}
