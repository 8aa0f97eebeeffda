/*
 * Pairs a Bluetooth status with an optional BleException in one object; the constructor sets both
 * fields once and the getters read them back.
 */
package com.fenrozo.tomato.sport.app.event;

import com.clj.fastble.exception.BleException;
import com.fenrozo.tomato.sport.app.Enum.BleStatus;

public class BleStatusEvent {
    BleStatus status;
    BleException exception;

    public BleStatusEvent(BleStatus status, BleException exception) {
        this.status = status;
        this.exception = exception;
    }

    public BleStatus getStatus() {
        return status;
    }

    public BleException getException() {
        return exception;
    }
}
