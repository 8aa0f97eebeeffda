package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

/**
 * Daily sign-in of a user on time (yyyy-MM-dd).
 */
public class UserSignBody {

    /**
     * These are public fields with no accessors; set them directly.
     */
    public int userid;
    public String time;
}
