/*
 * A plain id-and-string pair: the constructor and setter keep the address exactly as given, with
 * no check of its format or case.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.ble;

/**
 * 设备MAC地址
 */
public class BleMacEntity {

    Long id;
    String mac;

    public BleMacEntity(Long id, String mac) {
        this.id = id;
        this.mac = mac;
    }

    public BleMacEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMac() {
        return this.mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
