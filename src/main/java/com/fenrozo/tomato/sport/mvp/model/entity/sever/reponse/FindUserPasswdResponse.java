package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * Answer of a password reset by mobile number.
 */
public class FindUserPasswdResponse implements Serializable {

    /**
     * A missing id reads as 0, not null, because the field is an int.
     */
    private int id;

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return "FindUserPasswdResponse{" + "id=" + id + "}";
    }
}
