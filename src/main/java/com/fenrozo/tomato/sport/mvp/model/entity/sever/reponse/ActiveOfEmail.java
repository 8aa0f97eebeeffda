/*
 * Response to an activation request, holding only the address, with a getter and a toString that
 * prints it.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * Answer of an activation request.
 */
public class ActiveOfEmail implements Serializable {

    private String email;

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "ActiveOfEmail{" + "email=" + email + "}";
    }
}
