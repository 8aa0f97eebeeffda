/*
 * Pairs a sleep_date with that night's SleepDataBean segments; getDetail returns the stored list
 * itself, so changes made to it show in this object.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;
import java.util.List;

/**
 * One stored night of sleep.
 */
public class SleepResponse implements Serializable {

    private String sleep_date;
    private List<SleepDataBean> detail;

    public String getSleep_date() {
        return sleep_date;
    }

    public List<SleepDataBean> getDetail() {
        return detail;
    }

    @Override
    public String toString() {
        return "SleepResponse{" + "sleep_date=" + sleep_date + ", " +
                "detail=" + detail + "}";
    }
}
