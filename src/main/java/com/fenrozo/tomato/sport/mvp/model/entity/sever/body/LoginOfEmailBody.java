/*
 * Request body for email login: two string fields with plain accessors, neither checked nor
 * changed here, and both null until set.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

/**
 * Email login: the address and the plain password.
 */
public class LoginOfEmailBody {

    private String email;
    private String password;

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
}
