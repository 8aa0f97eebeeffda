/*
 * Reports an upgrade status as one of three states, start, finish or failed, fixed when the object
 * is built.
 */
package com.fenrozo.tomato.sport.app.event.ota;

public class OTAUpGradeStatusEvent {

    UpgradeStatus status;

    public OTAUpGradeStatusEvent(UpgradeStatus status) {
        this.status = status;
    }

    public UpgradeStatus getStatus() {
        return status;
    }

    public enum UpgradeStatus {
        START,
        FINISH,
        FAILED
    }
}
