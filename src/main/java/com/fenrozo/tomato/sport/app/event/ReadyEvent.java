/*
 * Holds one ready flag, set at construction and returned by getReady.
 */
package com.fenrozo.tomato.sport.app.event;

public class ReadyEvent {
    boolean ready;

    public ReadyEvent(boolean ready) {
        this.ready = ready;
    }

    public boolean getReady() {
        return ready;
    }
}
