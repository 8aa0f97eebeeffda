/*
 * Mutable holder for a month of sleep totals: deepSleepTime and shadowSleepTime, a target, a
 * finish rate, chart bar entries, a formatted total time and a month-wide quality score string.
 * Fields start at zero, an empty list, "00:00:00" and null respectively, and change through
 * setters.
 */
package com.fenrozo.tomato.sport.mvp.model.entity;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class HisSleepMonthEntity {
    int deepSleepTime;
    int shadowSleepTime;
    int target;
    int finishRate;

    /**
     * Starts empty; setSleepList swaps in another list, after which a list obtained earlier from
     * getSleepList is no longer the entity's list.
     */
    List<BarEntry> sleepList = new ArrayList<>();

    /**
     * 格式：X:XX:XX
     */
    String totalTimes = "00:00:00";

    /**
     * 睡眠质量得分--整个月
     */
    String slpQualityScore;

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

    public void setSleepList(List<BarEntry> sleepList) {
        this.sleepList = sleepList;
    }

    public String getSlpQualityScore() {
        return slpQualityScore;
    }

    /**
     * Until this is called the score is null.
     */
    public void setSlpQualityScore(String slpQualityScore) {
        this.slpQualityScore = slpQualityScore;
    }

    public String getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(String totalTimes) {
        this.totalTimes = totalTimes;
    }
}
