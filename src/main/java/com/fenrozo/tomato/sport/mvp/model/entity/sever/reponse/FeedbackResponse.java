/*
 * Response to a feedback upload, holding one int id with a getter and a toString; the id reads 0
 * if never filled.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * Answer of a feedback upload.
 */
public class FeedbackResponse implements Serializable {

    private int id;

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return "FeedbackResponse{" + "id=" + id + "}";
    }
}
