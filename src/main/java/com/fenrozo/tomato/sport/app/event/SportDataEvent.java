/*
 * Wraps the BlePacket given to the constructor; getData returns that same reference, and
 * subclasses can reach the field.
 */
package com.fenrozo.tomato.sport.app.event;

import com.fenrozo.tomato.sport.ble.BlePacket;

public class SportDataEvent {
    protected BlePacket data;

    public SportDataEvent(BlePacket data) {
        this.data = data;
    }

    public BlePacket getData() {
        return data;
    }
}
