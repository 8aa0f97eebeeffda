package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

/**
 * One day of steps: time is the day (yyyy-MM-dd), minutes the active minutes, detail the
 * JSON of the day's StepsDetailBean list.
 */
public class UploadStepsBody extends BaseBody {

    /**
     * Active minutes are kept as a string, while the step count num is an int.
     */
    private String minutes;
    private String time;
    private int num;
    /**
     * JSON text of the StepsDetailBean list, not the list itself.
     */
    private String detail;

    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
