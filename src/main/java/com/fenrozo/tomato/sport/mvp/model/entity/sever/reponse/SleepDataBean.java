/*
 * One segment of a night's sleep; every field has a setter as well as a getter, so the object can
 * be filled field by field in code.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * One sleep segment: start time (HH:mm), quality status and its length (sapce_time, minutes).
 */
public class SleepDataBean implements Serializable {

    private String time;
    private String status;
    /**
     * Keeps the spelling sapce_time, which the getter, the setter and toString all share, so a
     * rename has to touch all three.
     */
    private int sapce_time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getSapce_time() {
        return sapce_time;
    }

    public void setSapce_time(int sapce_time) {
        this.sapce_time = sapce_time;
    }

    @Override
    public String toString() {
        return "SleepDataBean{" + "time=" + time + ", " +
                "status=" + status + ", " +
                "sapce_time=" + sapce_time + "}";
    }
}
