package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * One step record of a day: the time of day (HH:mm) and the steps counted then.
 */
public class StepsDetailBean implements Serializable {
    /**
     * time is a string, not a time type. Zero-padded HH:mm still compares correctly as text, so
     * 08:30 sorts before 14:05.
     */
    private String time;
    private int num;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
