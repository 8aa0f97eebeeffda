/*
 * Wraps a single connected flag, fixed at construction and read back through getConnected.
 */
package com.fenrozo.tomato.sport.app.event;

public class ConnectedEvent {
    boolean connected;

    public ConnectedEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean getConnected() {
        return connected;
    }
}
