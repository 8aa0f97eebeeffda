/*
 * Request body for email registration: address, password and an int type, each a plain field with
 * accessors and no checks.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

/**
 * Email registration. type 1 is what the register screens send.
 */
public class RegisterOfEmailBody {

    private String email;
    private String password;
    /**
     * An int, so it reads 0 if setType is never called.
     */
    private int type;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
