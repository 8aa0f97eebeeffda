package com.fenrozo.tomato.sport.mvp.model.entity.ble;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 心率测量结果
 * One heart-rate reading, linked to the day's BleHeartRateGroupEntity.
 */
public class BleHeartRateEntity {

    Long id;
    /**
     * -1 while the reading has not been uploaded (no user assigned); the user id once it has.
     */
    int userId = -1;
    int heartRateNum;
    /**
     * Full timestamp; getDateString shows only the time of day, and the day belongs to the group.
     */
    Date date;
    /**
     * Id of the day's group; SportDataStore.saveHeartRate sets it.
     */
    Long heartRateGroupId;

    public BleHeartRateEntity(Long id, int userId, int heartRateNum, Date date,
            Long heartRateGroupId) {
        this.id = id;
        this.userId = userId;
        this.heartRateNum = heartRateNum;
        this.date = date;
        this.heartRateGroupId = heartRateGroupId;
    }

    public BleHeartRateEntity() {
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

    public int getHeartRateNum() {
        return this.heartRateNum;
    }

    public void setHeartRateNum(int heartRateNum) {
        this.heartRateNum = heartRateNum;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Long getHeartRateGroupId() {
        return this.heartRateGroupId;
    }

    public void setHeartRateGroupId(Long heartRateGroupId) {
        this.heartRateGroupId = heartRateGroupId;
    }

    /**
     * Time of day of the reading, e.g. "08:30", as the history list shows it.
     */
    public String getDateString() {
        // A new formatter is built on every call, because SimpleDateFormat is not thread-safe. A
        // reading with no date throws NullPointerException here.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }
}
