/*
 * Holds one history step count with its date, linked to a step header row through stepListId.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.ble;

import java.util.Date;

/**
 * 历史运动数据列表，必须包含在运动头数据中
 *
 */
public class BleHisStepEntity {

    Long id;
    int toTalSteps;
    private Date date;
    /**
     * Boxed, so it is null after the no-arg constructor until setStepListId is called.
     */
    private Long stepListId;

    /**
     * Arguments are stored as given; date is kept by reference, so later changes to that Date
     * object show through getDate.
     */
    public BleHisStepEntity(Long id, int toTalSteps, Date date, Long stepListId) {
        this.id = id;
        this.toTalSteps = toTalSteps;
        this.date = date;
        this.stepListId = stepListId;
    }

    public BleHisStepEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getToTalSteps() {
        return this.toTalSteps;
    }

    public void setToTalSteps(int toTalSteps) {
        this.toTalSteps = toTalSteps;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Long getStepListId() {
        return this.stepListId;
    }

    public void setStepListId(Long stepListId) {
        this.stepListId = stepListId;
    }
}
