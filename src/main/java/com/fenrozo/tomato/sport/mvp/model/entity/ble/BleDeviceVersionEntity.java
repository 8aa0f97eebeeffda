/*
 * Records firmware version details for a device alongside the server's firmware version code, and
 * isNewVersion compares the two numeric codes to tell whether the server offers a higher one.
 * Name, protocol and type are kept as strings and take no part in that comparison.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.ble;

/**
 * 设备固件版本信息
 *
 */

public class BleDeviceVersionEntity {

    Long id;
    String firmwareVersionName;
    int firmwareVersionCode;
    String protocolVersion;
    String deviceType;
    int severVersionCode; //服务器固件版本

    /**
     * Both version codes must be set for isNewVersion to be meaningful.
     */
    public BleDeviceVersionEntity(Long id, String firmwareVersionName, int firmwareVersionCode, String protocolVersion, String deviceType, int severVersionCode) {
        this.id = id;
        this.firmwareVersionName = firmwareVersionName;
        this.firmwareVersionCode = firmwareVersionCode;
        this.protocolVersion = protocolVersion;
        this.deviceType = deviceType;
        this.severVersionCode = severVersionCode;
    }

    /**
     * Both codes start at 0, so isNewVersion returns false until one is set.
     */
    public BleDeviceVersionEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFirmwareVersionName() {
        return this.firmwareVersionName;
    }

    public void setFirmwareVersionName(String firmwareVersionName) {
        this.firmwareVersionName = firmwareVersionName;
    }

    public int getFirmwareVersionCode() {
        return this.firmwareVersionCode;
    }

    public void setFirmwareVersionCode(int firmwareVersionCode) {
        this.firmwareVersionCode = firmwareVersionCode;
    }

    public String getProtocolVersion() {
        return this.protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getSeverVersionCode() {
        return this.severVersionCode;
    }

    public void setSeverVersionCode(int severVersionCode) {
        this.severVersionCode = severVersionCode;
    }
    /**
     * Strictly greater only: server 12 and device 10 gives true, 10 and 10 gives false, 9 and 10
     * gives false.
     */
    public boolean isNewVersion() {
        return getSeverVersionCode() > getFirmwareVersionCode();
    }

}
