/*
 * Holds a single enabled flag set by the constructor and read through getEnabled.
 */
package com.fenrozo.tomato.sport.app.event;

public class EnabledEvent {
    private boolean enabled;

    public EnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
