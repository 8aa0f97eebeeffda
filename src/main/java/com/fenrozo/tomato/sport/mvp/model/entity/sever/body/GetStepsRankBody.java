package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

/**
 * The rank of one user on one day (yyyy-MM-dd).
 */
public class GetStepsRankBody {

    private int userid;
    private String date;

    /**
     * There are no setters, so both values are fixed here and cannot change later.
     */
    public GetStepsRankBody(int userid, String date) {
        this.userid = userid;
        this.date = date;
    }

    public int getUserid() {
        return userid;
    }

    public String getDate() {
        return date;
    }
}
