package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

/**
 * Asks the server to send the activation mail to this address.
 */
public class ActiveOfEmailBody {

    /**
     * This is the only field of the request, and it is null if left unset.
     */
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
