/*
 * Response element naming one signed-in day in checked_at, with a getter only and a toString that
 * prints it.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * One day signed in (yyyy-MM-dd).
 */
public class HisSignResponse implements Serializable {

    private String checked_at;

    public String getChecked_at() {
        return checked_at;
    }

    @Override
    public String toString() {
        return "HisSignResponse{" + "checked_at=" + checked_at + "}";
    }
}
