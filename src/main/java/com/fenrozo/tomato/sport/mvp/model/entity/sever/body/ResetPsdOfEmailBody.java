package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

/**
 * Asks the server to reset the password of this address and mail the new one.
 */
public class ResetPsdOfEmailBody {

    /**
     * Only the address goes up; no password is part of this request.
     */
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
