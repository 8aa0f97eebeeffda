/*
 * Packet preset with header type 0x5A and subType 12.
 */
package com.fenrozo.tomato.sport.ble;

public class Category12Packet extends Type90Packet {

    public Category12Packet() {
        subType = 12;
    }
}
