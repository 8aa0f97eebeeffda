/*
 * Bean holding one integer, avg_steps, with a plain getter and setter for it.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

public class QueryAverageStepsResponse {

    private int avg_steps;

    public int getAvg_steps() {
        return avg_steps;
    }

    public void setAvg_steps(int avg_steps) {
        this.avg_steps = avg_steps;
    }
}
