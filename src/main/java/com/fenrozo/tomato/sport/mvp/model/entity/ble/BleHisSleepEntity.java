/*
 * Holds one history sleep sample, a quality value and a spaceTime with a date, tied to its header
 * row through sleepListId.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.ble;

import java.util.Date;

/**
 * 历史睡眠数据列表，必须包含在睡眠列表头数据中
 *
 */

public class BleHisSleepEntity {

    Long id;
    int sleepQuality;
    int spaceTime;
    /**
     * Set by BleHisSleepHeaderEntity.setSleepList to the header's id; the header loads its list by
     * passing its own id to the generated DAO query.
     */
    Long sleepListId;
    private Date date;


    public BleHisSleepEntity(Long id, int sleepQuality, int spaceTime,
            Long sleepListId, Date date) {
        this.id = id;
        this.sleepQuality = sleepQuality;
        this.spaceTime = spaceTime;
        this.sleepListId = sleepListId;
        this.date = date;
    }

    /**
     * Leaves id, sleepListId and date null and both ints at 0.
     */
    public BleHisSleepEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSleepQuality() {
        return this.sleepQuality;
    }

    public void setSleepQuality(int sleepQuality) {
        this.sleepQuality = sleepQuality;
    }

    public int getSpaceTime() {
        return this.spaceTime;
    }

    public void setSpaceTime(int spaceTime) {
        this.spaceTime = spaceTime;
    }

    public Long getSleepListId() {
        return this.sleepListId;
    }

    public void setSleepListId(Long sleepListId) {
        this.sleepListId = sleepListId;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
