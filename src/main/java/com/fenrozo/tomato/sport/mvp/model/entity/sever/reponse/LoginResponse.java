package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

/**
 * Answer to an email or social login.
 */
public class LoginResponse {

    UserBean user;
    SessionBean session;

    public LoginResponse() {
    }

    public UserBean getUser() {
        return this.user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public SessionBean getSession() {
        return this.session;
    }

    public void setSession(SessionBean session) {
        this.session = session;
    }
}
