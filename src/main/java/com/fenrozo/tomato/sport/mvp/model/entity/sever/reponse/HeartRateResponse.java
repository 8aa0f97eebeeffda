/*
 * One heart rate reading with getters and setters, used both as a server answer and as an element
 * of the JSON list UploadHeartRateBody sends.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * One heart rate reading: time (yyyy-MM-dd HH:mm:ss) and beats per minute.
 */
public class HeartRateResponse implements Serializable {

    private int num;
    /**
     * Kept as a string; no date parsing happens here.
     */
    private String time;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "HeartRateResponse{" + "num=" + num + ", " +
                "time=" + time + "}";
    }
}
