/*
 * Bean for one blood-pressure record: a time string plus high and low integer values. The field
 * names are in snake case, and the getters and setters keep those names, as in getHigh_num.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

public class BloodPressureData {

    private String time;
    private int high_num;
    private int low_num;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getHigh_num() {
        return high_num;
    }

    public void setHigh_num(int high_num) {
        this.high_num = high_num;
    }

    public int getLow_num() {
        return low_num;
    }

    public void setLow_num(int low_num) {
        this.low_num = low_num;
    }

    @Override
    public String toString() {
        // Only time is quoted, e.g. BloodPressureData{time='t', high_num=120, low_num=80}.
        return "BloodPressureData{" +
                "time='" + time + '\'' +
                ", high_num=" + high_num +
                ", low_num=" + low_num +
                '}';
    }
}
