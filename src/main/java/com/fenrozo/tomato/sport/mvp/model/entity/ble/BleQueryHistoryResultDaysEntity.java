/*
 * Decodes a received frame and reads a day count from its first two payload bytes.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.ble;

import com.fenrozo.tomato.sport.app.utils.NumberUtils;

/**
 * 历史运动数据天数总结果
 *
 */

public class BleQueryHistoryResultDaysEntity extends BaseBleEntity {

    int effectDays;

    public BleQueryHistoryResultDaysEntity(byte[] data) {
        super(data);
        // payload[1] is passed before payload[0], reversing the order the bytes arrived in.
        this.effectDays = NumberUtils.bytesToInt(new byte[]{payload[1], payload[0]});
    }

    public int getEffectDays() {
        return effectDays;
    }

    public void setEffectDays(int effectDays) {
        this.effectDays = effectDays;
    }
}
