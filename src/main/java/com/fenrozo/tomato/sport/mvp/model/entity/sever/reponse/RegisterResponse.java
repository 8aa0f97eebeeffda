package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * Answer of a mobile registration: the new account.
 */
public class RegisterResponse implements Serializable {

    /**
     * Only the new account's id comes back; this answer carries no token.
     */
    private int id;

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return "RegisterResponse{" + "id=" + id + "}";
    }
}
