/*
 * Holds a reminder's _switch and internal values with a nullable id, and getBytes packs the two
 * into a two-byte array.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.ble;

/**
 * 久坐提醒
 *
 */

public class BleNoMoveWarnEntity {

    Long id;
    int _switch;
    int internal;

    public BleNoMoveWarnEntity(Long id, int _switch, int internal) {
        this.id = id;
        this._switch = _switch;
        this.internal = internal;
    }

    public BleNoMoveWarnEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int get_switch() {
        return this._switch;
    }

    public void set_switch(int _switch) {
        this._switch = _switch;
    }

    public int getInternal() {
        return this.internal;
    }

    public void setInternal(int internal) {
        this.internal = internal;
    }

    /**
     * _switch goes to byte 0 and internal to byte 1, each cut to its low 8 bits, so an internal of
     * 300 is sent as 44.
     */
    public byte[] getBytes() {
        byte[] value = new byte[2];
        value[0] = (byte) _switch;
        value[1] = (byte) internal;
        return value;
    }

}
