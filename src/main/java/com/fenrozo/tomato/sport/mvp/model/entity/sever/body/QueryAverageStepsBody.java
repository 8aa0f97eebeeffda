package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

/**
 * Asks for the average daily steps over the given number of last days.
 */
public class QueryAverageStepsBody extends BaseBody {

    /**
     * An unset count is 0, which asks for zero days.
     */
    private int days;

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
