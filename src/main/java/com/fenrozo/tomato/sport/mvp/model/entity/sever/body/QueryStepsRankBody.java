package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

/**
 * Step ranking of one day (yyyy-MM-dd).
 */
public class QueryStepsRankBody extends BaseBody {

    /**
     * Kept as a string; nothing here checks the yyyy-MM-dd format.
     */
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
