/*
 * Accumulates sleep durations by stage: the setters for deep, continuous deep, shadow and wake
 * time add to the stored value instead of replacing it, and the three sleep stages also add to
 * totalSleepTime. For example setDeepSlepTime(30), setShadowSlepTime(20) and setWakeUpTime(10)
 * leave totalSleepTime at 50, and a second setDeepSlepTime(30) raises deepSlepTime to 60.
 */
package com.fenrozo.tomato.sport.mvp.model.entity;

public class SleepSpaceTimeEntity {
    /**
     * 深睡
     */
    int deepSlepTime;
    /**
     * 连续深睡
     */
    int continueDeepTime;
    /**
     * 浅睡
     */
    int shadowSlepTime;
    /**
     * 清醒
     */
    int wakeUpTime;
    /**
     * 总睡眠时间，不包含清醒
     */
    int totalSleepTime;
    /**
     * 未佩戴时长
     */
    int notWornTime;

    public int getDeepSlepTime() {
        return deepSlepTime;
    }

    public void setDeepSlepTime(int deepSlepTime) {
        this.deepSlepTime += deepSlepTime;
        this.totalSleepTime += deepSlepTime;
    }

    public int getContinueDeepTime() {
        return continueDeepTime;
    }

    public void setContinueDeepTime(int continueDeepTime) {
        this.continueDeepTime += continueDeepTime;
        this.totalSleepTime += continueDeepTime;
    }

    public int getShadowSlepTime() {
        return shadowSlepTime;
    }

    public void setShadowSlepTime(int shadowSlepTime) {
        this.shadowSlepTime += shadowSlepTime;
        this.totalSleepTime += shadowSlepTime;
    }

    public int getWakeUpTime() {
        return wakeUpTime;
    }

    /**
     * Adds to the wake total only, keeping wake time out of totalSleepTime.
     */
    public void setWakeUpTime(int wakeUpTime) {
        this.wakeUpTime += wakeUpTime;
    }

    public int getTotalSleepTime() {
        return totalSleepTime;
    }

    public int getNotWornTime() {
        return notWornTime;
    }

    /**
     * Unlike the stage setters this one overwrites.
     */
    public void setNotWornTime(int notWornTime) {
        this.notWornTime = notWornTime;
    }

    /**
     * Overwrites the running sum, discarding what the stage setters have added so far; later stage
     * calls keep adding on top of this value.
     */
    public void setTotalSleepTime(int totalSleepTime) {
        this.totalSleepTime = totalSleepTime;
    }

    @Override
    public String toString() {
        return "SleepTimeEntity{" +
                "deepSlepTime=" + deepSlepTime +
                ", continueDeepTime=" + continueDeepTime +
                ", shadowSlepTime=" + shadowSlepTime +
                ", normalSlpTime=" + wakeUpTime +
                '}';
    }
}
