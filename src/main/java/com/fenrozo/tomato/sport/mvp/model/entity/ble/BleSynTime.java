/*
 * Carries a clock setting to the band: the setters only store seven ints, and encodePacket copies
 * them into the inherited payload before handing over to the base class's encodePacket and
 * returning its result, so every setter must run before encoding.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.ble;

/**
 * 同步系统时间
 *
 */

public class BleSynTime extends BaseBleEntity {
    int year;
    int month;
    int day;
    int hour;
    int min;
    int sencond;
    int week;

    /**
     * Payload bytes 0..6: year (two digits), month, day, hour, minute, second, week day
     * (Sunday 0).
     */
    @Override
    public BaseBleEntity encodePacket() {
        // Each cast keeps only the low eight bits, so the year must already be cut to two digits:
        // passing 2024 would send 232.
        payload[0] = (byte) year;
        payload[1] = (byte) month;
        payload[2] = (byte) day;
        payload[3] = (byte) hour;
        payload[4] = (byte) min;
        payload[5] = (byte) sencond;
        payload[6] = (byte) week;
        return super.encodePacket();
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setSencond(int sencond) {
        this.sencond = sencond;
    }

    public void setWeek(int week) {
        this.week = week;
    }
}
