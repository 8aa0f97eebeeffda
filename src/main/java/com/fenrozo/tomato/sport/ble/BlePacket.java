/*
 * Plain holder for one BLE frame. toBytes writes type, subType, payload length and flag as one
 * byte each, followed by the payload; sequence is not written.
 */
package com.fenrozo.tomato.sport.ble;

/**
 * 数据包结构
 */
public class BlePacket {
    /**
     * 数据类型
     */
    public int type;
    /**
     * 数据子类型
     */
    public int subType;
    /**
     * 数据包编号
     */
    public int sequence;
    /**
     * 标志位
     */
    public int flag;
    /**
     * 有效数据
     */
    public byte[] payload;

    public byte[] toBytes() {
        int length = 0;
        byte[] result;
        if (payload != null) {
            length = payload.length;
            // A 3-byte payload gives a 7-byte array: four header bytes, then the payload.
            result = new byte[payload.length + 4];
        } else {
            // Without a payload, the frame is a fixed 20 bytes: the header with length 0, then
            // sixteen zero bytes.
            result = new byte[20];
        }
        result[0] = (byte) type;
        result[1] = (byte) subType;
        result[2] = (byte) length;
        result[3] = (byte) flag;
        int index = 4;
        if (payload != null) {
            for (byte b : payload) {
                result[index++] = b;
            }
        }
        return result;
    }

}
