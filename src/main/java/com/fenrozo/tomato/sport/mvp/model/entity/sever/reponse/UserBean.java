package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

/**
 * The account that logged in, from LoginResponse.
 */
public class UserBean {

    /**
     * The server's user id, also the row key.
     */
    long id;
    /**
     * Set locally after an email login.
     */
    String password;

    public UserBean(long id, String password) {
        this.id = id;
        this.password = password;
    }

    /**
     * With no arguments, id stays 0 and password stays null.
     */
    public UserBean() {
    }

    /**
     * The id is a long here, while the response classes use int. Going from long to int needs a
     * cast.
     */
    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
