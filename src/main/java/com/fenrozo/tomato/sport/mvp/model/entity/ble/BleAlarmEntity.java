package com.fenrozo.tomato.sport.mvp.model.entity.ble;

/**
 * 闹钟
 * One of the band's alarm slots, stored one row per index.
 */
public class BleAlarmEntity {

    Long id;
    int index;
    int type;
    /**
     * Bit mask of the repeat days.
     */
    int week;
    int event;
    int hours;
    int mins;

    public BleAlarmEntity(Long id, int index, int type, int week, int event, int hours, int mins) {
        this.id = id;
        this.index = index;
        this.type = type;
        this.week = week;
        this.event = event;
        this.hours = hours;
        this.mins = mins;
    }

    public BleAlarmEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWeek() {
        return this.week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getEvent() {
        return this.event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public int getHours() {
        return this.hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public int getMins() {
        return this.mins;
    }

    public void setMins(int mins) {
        this.mins = mins;
    }

    /**
     * One byte per field, in the order the band's reply carries them:
     * index, type, week, event, hours, mins.
     */
    public byte[] getBytes() {
        // Each cast keeps only the low eight bits, so a value of 256 would go out as 0.
        byte[] bytes = new byte[6];
        bytes[0] = (byte) index;
        bytes[1] = (byte) type;
        // Only the low eight bits of the mask survive the cast, so at most eight day flags can be
        // sent.
        bytes[2] = (byte) week;
        bytes[3] = (byte) event;
        bytes[4] = (byte) hours;
        bytes[5] = (byte) mins;
        return bytes;
    }
}
