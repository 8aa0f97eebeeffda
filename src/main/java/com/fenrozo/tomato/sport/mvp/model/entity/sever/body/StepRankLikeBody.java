/*
 * Request body for liking another user's daily steps: four plain fields with accessors and no
 * checks.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

/**
 * A like (is_like 1) or its withdrawal (0) by like_userid for userid's steps of date.
 */
public class StepRankLikeBody {

    private int userid;
    private String date;
    /**
     * The user who gives the like, as opposed to userid, whose steps receive it.
     */
    private int like_userid;
    /**
     * A plain int, so any value other than 0 or 1 passes through unchanged.
     */
    private int is_like;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getLike_userid() {
        return like_userid;
    }

    public void setLike_userid(int like_userid) {
        this.like_userid = like_userid;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }
}
