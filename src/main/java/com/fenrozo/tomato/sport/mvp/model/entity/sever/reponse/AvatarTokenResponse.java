/*
 * Response holding one upload token string; it has a getter but no setter, and toString includes
 * the token.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * Upload token for the image host.
 */
public class AvatarTokenResponse implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "AvatarTokenResponse{" + "token=" + token + "}";
    }
}
