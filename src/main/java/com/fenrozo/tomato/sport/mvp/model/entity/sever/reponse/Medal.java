/*
 * One medal as read from the server: a string id, a name and an int step count, with getters only
 * and a toString listing all three.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * One medal the server knows.
 */
public class Medal implements Serializable {

    private String id;
    private String name;
    private int steps;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSteps() {
        return steps;
    }

    @Override
    public String toString() {
        return "Medal{" + "id=" + id + ", " +
                "name=" + name + ", " +
                "steps=" + steps + "}";
    }
}
