/*
 * Decodes a timer record from a byte array: byte 0 is the index, byte 1 the on flag, byte 2 a
 * weekday bitmask, byte 3 the event, bytes 4 and 5 the hour and minute. All parsing happens once
 * in the constructor, and the getters return the decoded values plus the same array that was
 * passed in.
 */
package com.fenrozo.tomato.sport.mvp.model.entity;

import com.fenrozo.tomato.sport.app.utils.NumberUtils;

public class TimerTaskEntity {
    private byte []datas;
    int index;
    boolean isOn;
    boolean isSelectedWeek0;
    boolean isSelectedWeek1;
    boolean isSelectedWeek2;
    boolean isSelectedWeek3;
    boolean isSelectedWeek4;
    boolean isSelectedWeek5;
    boolean isSelectedWeek6;
    int event;
    int hours;
    int mins;
    String mTimes;

    /**
     * Needs at least six bytes, otherwise the index lookups throw ArrayIndexOutOfBoundsException,
     * and a null array throws NullPointerException at datas[0]. Bytes are signed, so values at or
     * above 0x80 read as negative ints.
     */
    public TimerTaskEntity(byte[] datas){
        this.datas = datas;
        this.index = datas[0];
        this.isOn = datas[1] != 0;
        //每一位代表一周中某一天是否选中
        byte[] weekBits = NumberUtils.toBitArray(datas[2]);
        this.isSelectedWeek0 = weekBits[0] == 1;
        this.isSelectedWeek1 = weekBits[1] == 1;
        this.isSelectedWeek2 = weekBits[2] == 1;
        this.isSelectedWeek3 = weekBits[3] == 1;
        this.isSelectedWeek4 = weekBits[4] == 1;
        this.isSelectedWeek5 = weekBits[5] == 1;
        this.isSelectedWeek6 = weekBits[6] == 1;
        this.event = datas[3];
        this.hours = datas[4];
        this.mins = datas[5];
        // Pads each part to two digits, so hours 7 and mins 5 give "07:05" while 13 and 30 give
        // "13:30".
        mTimes = (hours >= 10 ? String.valueOf(hours) : ("0" + hours)) +
                ":" +
                (mins >= 10 ? String.valueOf(mins) : ("0" + mins));
    }

    public boolean isOn() {
        return isOn;
    }

    public boolean isSelectedWeek0() {
        return isSelectedWeek0;
    }

    public boolean isSelectedWeek1() {
        return isSelectedWeek1;
    }

    public boolean isSelectedWeek2() {
        return isSelectedWeek2;
    }

    public boolean isSelectedWeek3() {
        return isSelectedWeek3;
    }

    public boolean isSelectedWeek4() {
        return isSelectedWeek4;
    }

    public boolean isSelectedWeek5() {
        return isSelectedWeek5;
    }

    public boolean isSelectedWeek6() {
        return isSelectedWeek6;
    }

    public int getIndex() {
        return index;
    }

    public int getEvent() {
        return event;
    }

    public int getHours() {
        return hours;
    }

    public int getMins() {
        return mins;
    }

    public String getTimes() {
        return mTimes;
    }

    public byte[] getDatas() {
        return datas;
    }
}
