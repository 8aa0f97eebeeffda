package com.fenrozo.tomato.sport.mvp.model.entity.ble;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 血压测量结果
 * One blood-pressure reading, linked to the day's BleBloodPressureGroupEntity.
 */
public class BleBloodPressureEntity {

    Long id;
    /**
     * -1 while the reading has not been uploaded (no user assigned); the user id once it has.
     */
    int userId = -1;
    int high;
    int low;
    Date date;
    /**
     * Id of the day's group; SportDataStore.saveBloodPressure sets it.
     */
    Long bloodPressureGroupId;

    public BleBloodPressureEntity(Long id, int userId, int high, int low, Date date,
            Long bloodPressureGroupId) {
        this.id = id;
        this.userId = userId;
        this.high = high;
        this.low = low;
        this.date = date;
        this.bloodPressureGroupId = bloodPressureGroupId;
    }

    public BleBloodPressureEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getHigh() {
        return this.high;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public int getLow() {
        return this.low;
    }

    public void setLow(int low) {
        this.low = low;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Long getBloodPressureGroupId() {
        return this.bloodPressureGroupId;
    }

    public void setBloodPressureGroupId(Long bloodPressureGroupId) {
        this.bloodPressureGroupId = bloodPressureGroupId;
    }

    /**
     * Time of day of the reading, e.g. "08:30", as the history list shows it.
     */
    public String getDateString() {
        // A new SimpleDateFormat is built on every call, because the class is not thread-safe. A
        // reading with no date throws NullPointerException. The day is dropped, so readings from
        // different days show the same way.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * "high/low", e.g. "120/80".
     */
    @Override
    public String toString() {
        // Plain ints, so a reading that was never filled in prints "0/0".
        return high + "/" + low;
    }
}
