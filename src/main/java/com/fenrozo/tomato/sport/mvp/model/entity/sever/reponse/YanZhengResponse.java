/*
 * Carries the mobile number given in a verification code answer, read-only, with a toString for
 * logging.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * Answer of a verification code request.
 */
public class YanZhengResponse implements Serializable {

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    @Override
    public String toString() {
        return "YanZhengResponse{" + "mobile=" + mobile + "}";
    }
}
