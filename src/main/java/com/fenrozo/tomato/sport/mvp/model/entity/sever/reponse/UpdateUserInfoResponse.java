/*
 * Carries the updated profile's id and updated_at, the update time kept as a string; both are
 * read-only once filled.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * Answer of a profile update.
 */
public class UpdateUserInfoResponse implements Serializable {

    private int id;
    private String updated_at;

    public int getId() {
        return id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    @Override
    public String toString() {
        return "UpdateUserInfoResponse{" + "id=" + id + ", " +
                "updated_at=" + updated_at + "}";
    }
}
