/*
 * Request body for uploading one night of sleep: eight plain fields with accessors and no checks.
 * It does not extend BaseBody, so the user id travels in its own userid field, and the summary
 * ints sit beside the detail list, which is carried as one JSON string in data.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

/**
 * One night of sleep; data is the JSON of its SleepDataBean list. Times are
 * yyyy-MM-dd HH:mm:ss, sleep lengths in minutes.
 */
public class UploadSleepBody {

    private int userid;
    private String sleep_date;
    /**
     * Nothing ties total_sleep to light_sleep plus deep_sleep; a caller that wants them to agree
     * must sum them itself, so 300 light and 120 deep give 420.
     */
    private int total_sleep;
    private int light_sleep;
    private int deep_sleep;
    private String sleep_time;
    private String wakeup_time;
    private String data;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getSleep_date() {
        return sleep_date;
    }

    public void setSleep_date(String sleep_date) {
        this.sleep_date = sleep_date;
    }

    public int getTotal_sleep() {
        return total_sleep;
    }

    public void setTotal_sleep(int total_sleep) {
        this.total_sleep = total_sleep;
    }

    public int getLight_sleep() {
        return light_sleep;
    }

    public void setLight_sleep(int light_sleep) {
        this.light_sleep = light_sleep;
    }

    public int getDeep_sleep() {
        return deep_sleep;
    }

    public void setDeep_sleep(int deep_sleep) {
        this.deep_sleep = deep_sleep;
    }

    public String getSleep_time() {
        return sleep_time;
    }

    public void setSleep_time(String sleep_time) {
        this.sleep_time = sleep_time;
    }

    public String getWakeup_time() {
        return wakeup_time;
    }

    public void setWakeup_time(String wakeup_time) {
        this.wakeup_time = wakeup_time;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
