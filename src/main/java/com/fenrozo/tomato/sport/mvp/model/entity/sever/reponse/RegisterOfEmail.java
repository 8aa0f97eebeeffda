/*
 * Carries the id and email from an email registration answer; both have getters only, so they keep
 * the values they were filled with.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * Answer of an email registration: the new account.
 */
public class RegisterOfEmail implements Serializable {

    private int id;
    private String email;

    public int getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "RegisterOfEmail{" + "id=" + id + ", " +
                "email=" + email + "}";
    }
}
