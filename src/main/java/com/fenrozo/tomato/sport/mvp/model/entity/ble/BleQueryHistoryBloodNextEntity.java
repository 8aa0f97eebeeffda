/*
 * Builds a request frame whose payload starts with index, encoded as a short, then reuses the base
 * copy into the 20-byte frame.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.ble;

import com.fenrozo.tomato.sport.app.utils.NumberUtils;

/**
 * 请求下一包
 *
 */
public class BleQueryHistoryBloodNextEntity extends BaseBleEntity {
    int index;

    @Override
    public BaseBleEntity encodePacket() {
        byte[] indexBytes = NumberUtils.toBytes((short) index);
        payload[0] = indexBytes[0];
        payload[1] = indexBytes[1];

        return super.encodePacket();
    }
}
