/*
 * Mutable holder for one day of step history: date, total steps, cal, distance, a formatted sport
 * time, target, finish rate and a 24-entry hourly step chart. The chart list is prebuilt and has
 * no setter, so callers change the entries returned by getStepsList.
 */
package com.fenrozo.tomato.sport.mvp.model.entity;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HisSportDayEntity {
    Date date;
    int totalSteps;
    float cal;
    float distance;
    String sportTime = "00:00:00";
    int target;
    int finishRate;
    /**
     * 以0-23小时为单位，里面的值 以步数为单位
     */
    List<BarEntry> stepsList = new ArrayList<>();

    {
        // Instance initializer that runs on every construction: it adds one zero bar per hour with
        // x from 0 to 23, so list index i matches hour i; an entry added afterwards lands at index
        // 24 or beyond.
        for (int i = 0; i < 24; i++) {
            stepsList.add(new BarEntry(i, 0));
        }
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }

    public float getCal() {
        return cal;
    }

    public void setCal(float cal) {
        this.cal = cal;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getSportTime() {
        return sportTime;
    }

    public void setSportTime(String sportTime) {
        this.sportTime = sportTime;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public int getFinishRate() {
        return finishRate;
    }

    public void setFinishRate(int finishRate) {
        this.finishRate = finishRate;
    }

    public List<BarEntry> getStepsList() {
        return stepsList;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
