/*
 * Holds a battery reading, a percent and a state code, with a nullable Long id; it only stores
 * values and checks none of them.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.ble;

public class BleBatteryEntity {
    Long id;
    int batteryPercent;
    int state;
    public BleBatteryEntity(Long id, int batteryPercent, int state) {
        this.id = id;
        this.batteryPercent = batteryPercent;
        this.state = state;
    }
    /**
     * Leaves id null and both ints at 0.
     */
    public BleBatteryEntity() {
    }

    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public int getBatteryPercent() {
        return this.batteryPercent;
    }
    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }
    public int getState() {
        return this.state;
    }
    public void setState(int state) {
        this.state = state;
    }



}
