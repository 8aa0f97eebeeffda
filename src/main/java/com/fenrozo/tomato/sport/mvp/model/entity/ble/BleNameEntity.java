/*
 * Holds a device name string with a nullable Long id; it stores values only and checks neither.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.ble;

/**
 * 获取的设备名称
 *
 */
public class BleNameEntity {
    Long id;
    String mDeviceName;

    public BleNameEntity(Long id, String mDeviceName) {
        this.id = id;
        this.mDeviceName = mDeviceName;
    }

    public BleNameEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The no-arg constructor leaves this null.
     */
    public String getMDeviceName() {
        return this.mDeviceName;
    }

    public void setMDeviceName(String mDeviceName) {
        this.mDeviceName = mDeviceName;
    }
}
