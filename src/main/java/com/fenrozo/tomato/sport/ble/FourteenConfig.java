/*
 * Type90Packet variant whose constructor sets the sub-type to 0x0E.
 */
package com.fenrozo.tomato.sport.ble;

public class FourteenConfig extends Type90Packet {
    public FourteenConfig(){
        this.subType = 0x0E;
    }
}
