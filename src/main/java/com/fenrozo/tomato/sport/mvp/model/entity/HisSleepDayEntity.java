/*
 * Mutable holder for one day of sleep history: a date, deepSleepTime and shadowSleepTime, a
 * target, a finish rate, a quality score string, a formatted total time and a list of chart bar
 * entries. Every value except the list is filled through setters; the list has no setter, so
 * callers fill the one returned by getSleepList.
 */
package com.fenrozo.tomato.sport.mvp.model.entity;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HisSleepDayEntity {

    /**
     * Null until setDate is called.
     */
    Date date;
    int deepSleepTime;
    int shadowSleepTime;
    int target;
    int finishRate;

    /**
     * Created empty with the instance and never replaced, so the reference from getSleepList stays
     * live for the object's lifetime.
     */
    List<BarEntry> sleepList = new ArrayList<>();
    /**
     * 睡眠评分
     */
    String slpQualityScore;

    /**
     * 格式：X:XX:XX
     */
    String totalSleepTimes = "00:00:00";


    public int getDeepSleepTime() {
        return deepSleepTime;
    }

    public void setDeepSleepTime(int deepSleepTime) {
        this.deepSleepTime = deepSleepTime;
    }

    public int getShadowSleepTime() {
        return shadowSleepTime;
    }

    public void setShadowSleepTime(int shadowSleepTime) {
        this.shadowSleepTime = shadowSleepTime;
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

    public List<BarEntry> getSleepList() {
        return sleepList;
    }

    public String getSlpQualityScore() {
        return slpQualityScore;
    }

    public void setSlpQualityScore(String slpQualityScore) {
        this.slpQualityScore = slpQualityScore;
    }

    public String getTotalSleepTimes() {
        return totalSleepTimes;
    }

    public void setTotalSleepTimes(String totalSleepTimes) {
        this.totalSleepTimes = totalSleepTimes;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
