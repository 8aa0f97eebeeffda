package com.fenrozo.tomato.sport.mvp.model.entity.ble;

import java.util.Date;

/**
 * 当天实时步数
 * The band's running total for today.
 */
public class BleStepsEntity {

    Long id;
    int steps;
    /**
     * The band reports today's running total, so a reading is dated when it is received.
     */
    Date date = new Date();

    /**
     * Overwrites the receive-time default with the given date, which may be null.
     */
    public BleStepsEntity(Long id, int steps, Date date) {
        this.id = id;
        this.steps = steps;
        this.date = date;
    }

    /**
     * Keeps the default date, which is the moment of construction, not the time of any later
     * setSteps.
     */
    public BleStepsEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSteps() {
        return this.steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
