/*
 * Builds a 20-byte request frame carrying index in its first two payload bytes.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.ble;

import com.fenrozo.tomato.sport.app.utils.NumberUtils;

/**
 * 查询历史运动数据请求<br>
 * 请求下一包
 *
 */

public class BleQueryHistoryStepsNextEntity extends BaseBleEntity {
    int index;

    @Override
    public BaseBleEntity encodePacket() {
        // The cast to short keeps only the low 16 bits of index.
        byte[] indexBytes = NumberUtils.toBytes((short) index);
        payload[0] = indexBytes[0];
        payload[1] = indexBytes[1];

        return super.encodePacket();
    }

}
