package com.fenrozo.tomato.sport.mvp.model.entity;

/**
 * One row of the heart rate / blood pressure history: when it was measured and the value shown.
 */
public class HistoryEntity {
    /**
     * Both values are kept as display strings; nothing here parses or checks them.
     */
    private String time;
    private String data;

    public HistoryEntity(String time, String data) {
        this.time = time;
        this.data = data;
    }

    public String getTime() {
        return time;
    }

    public String getData() {
        return data;
    }
}
