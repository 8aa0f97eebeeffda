/*
 * Mutable holder for a week of step history: total steps, cal, distance, a formatted sport time
 * defaulting to "00:00:00", target, finish rate, a String date and a list of chart bars.
 */
package com.fenrozo.tomato.sport.mvp.model.entity;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class HisSportWeekEntity {
    int totalSteps;
    float cal;
    float distance;
    String sportTime = "00:00:00";
    int target;
    int finishRate;
    /**
     * Stored as a String and null until setDate is called.
     */
    String date;
    /**
     * Starts empty and has no setter, so callers fill it through the list returned by
     * getStepsList.
     */
    List<BarEntry> stepsList = new ArrayList<>();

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<BarEntry> getStepsList() {
        return stepsList;
    }
}
