/*
 * Response to a login, pairing a UserBean with a SessionBean; both have getters and setters, and
 * either is null until filled.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * Answer of a login: the account and its session (token).
 */
public class LoginResponse implements Serializable {

    private UserBean user;
    private SessionBean session;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public SessionBean getSession() {
        return session;
    }

    public void setSession(SessionBean session) {
        this.session = session;
    }

    @Override
    public String toString() {
        // Prints both parts through their own toString; a missing part appears as null.
        return "LoginResponse{" + "user=" + user + ", " +
                "session=" + session + "}";
    }
}
