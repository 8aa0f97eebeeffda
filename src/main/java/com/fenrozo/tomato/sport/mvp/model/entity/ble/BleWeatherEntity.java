/*
 * Holds four weather fields, and getBytes packs them, one byte each, into a four-byte array in
 * field order.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.ble;

/**
 * 天气实体
 *
 */
public class BleWeatherEntity {

    int symbol;
    int weatherUnit;
    int weatherValue;
    int weatherType;

    public int getSymbol() {
        return symbol;
    }

    public void setSymbol(int symbol) {
        this.symbol = symbol;
    }

    public int getWeatherUnit() {
        return weatherUnit;
    }

    public void setWeatherUnit(int weatherUnit) {
        this.weatherUnit = weatherUnit;
    }

    public int getWeatherValue() {
        return weatherValue;
    }

    public void setWeatherValue(int weatherValue) {
        this.weatherValue = weatherValue;
    }

    public int getWeatherType() {
        return weatherType;
    }

    public void setWeatherType(int weatherType) {
        this.weatherType = weatherType;
    }

    /**
     * Each int is narrowed to its low 8 bits, so a negative weatherValue such as -5 is sent as the
     * byte 0xFB, and values above 127 read back negative if treated as signed.
     */
    public byte[] getBytes() {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) symbol;
        bytes[1] = (byte) weatherUnit;
        bytes[2] = (byte) weatherValue;
        bytes[3] = (byte) weatherType;
        return bytes;
    }

}
