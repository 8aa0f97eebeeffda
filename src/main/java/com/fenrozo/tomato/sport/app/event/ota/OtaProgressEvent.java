/*
 * Carries one float progress value, set at construction; nothing here limits its range.
 */
package com.fenrozo.tomato.sport.app.event.ota;

public class OtaProgressEvent {
    float progress;

    public OtaProgressEvent(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }
}
