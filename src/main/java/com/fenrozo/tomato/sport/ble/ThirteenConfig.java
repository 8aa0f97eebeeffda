/*
 * Type90Packet variant whose constructor sets the sub-type to 0x0D.
 */
package com.fenrozo.tomato.sport.ble;

public class ThirteenConfig extends Type90Packet {
    public ThirteenConfig(){
        this.subType = 0x0D;
    }
}
