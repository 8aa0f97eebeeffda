/*
 * Holds a timed blood-pressure measuring setting: an on/off switch, an interval and a start and
 * end time of day, each an int. The bean is filled by the full constructor or by the empty one
 * plus setters, read back through getters, and turned into bytes by getBytes. The boxed id may
 * stay null and never enters those bytes.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.ble;

import java.io.Serializable;

/**
 * 定时测血压
 */
public class BleTimerBloodEntity implements Serializable {

    Long id;
    int _switch;
    int interval;
    int startHours;
    int startMins;
    int endHours;
    int endMins;

    /**
     * Takes the six setting values after the id, in the same order getBytes writes them.
     */
    public BleTimerBloodEntity(Long id, int _switch, int interval, int startHours, int startMins,
            int endHours, int endMins) {
        this.id = id;
        this._switch = _switch;
        this.interval = interval;
        this.startHours = startHours;
        this.startMins = startMins;
        this.endHours = endHours;
        this.endMins = endMins;
    }

    public BleTimerBloodEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int get_switch() {
        return this._switch;
    }

    public void set_switch(int _switch) {
        this._switch = _switch;
    }

    public int getInterval() {
        return this.interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getStartHours() {
        return this.startHours;
    }

    public void setStartHours(int startHours) {
        this.startHours = startHours;
    }

    public int getStartMins() {
        return this.startMins;
    }

    public void setStartMins(int startMins) {
        this.startMins = startMins;
    }

    public int getEndHours() {
        return this.endHours;
    }

    public void setEndHours(int endHours) {
        this.endHours = endHours;
    }

    public int getEndMins() {
        return this.endMins;
    }

    public void setEndMins(int endMins) {
        this.endMins = endMins;
    }

    /**
     * One byte per field, in the order the band's reply carries them:
     * _switch, interval, startHours, startMins, endHours, endMins.
     */
    public byte[] getBytes() {
        // The array length is fixed at six, so a new setting field needs both a bigger array and a
        // new slot here.
        byte[] bytes = new byte[6];
        // Each cast keeps only the low eight bits, so any value above 255 wraps: an interval of
        // 300 is sent as 44.
        bytes[0] = (byte) _switch;
        bytes[1] = (byte) interval;
        bytes[2] = (byte) startHours;
        bytes[3] = (byte) startMins;
        bytes[4] = (byte) endHours;
        bytes[5] = (byte) endMins;
        return bytes;
    }
}
