/*
 * Carries the mobile number from a number-change answer, with a getter only and a toString for
 * logging.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * Answer of a mobile number change.
 */
public class UpdatePhoneNumResponse implements Serializable {

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    @Override
    public String toString() {
        return "UpdatePhoneNumResponse{" + "mobile=" + mobile + "}";
    }
}
