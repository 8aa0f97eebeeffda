package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * Days signed in a row up to today.
 */
public class SignInfoResponse implements Serializable {

    private int continued;

    /**
     * There is no setter, so only the parser fills this count.
     */
    public int getContinued() {
        return continued;
    }

    @Override
    public String toString() {
        return "SignInfoResponse{" + "continued=" + continued + "}";
    }
}
