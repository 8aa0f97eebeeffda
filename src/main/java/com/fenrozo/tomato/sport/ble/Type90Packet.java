/*
 * Packet base presetting type 0x5A, one of two types parseFrame accepts.
 */
package com.fenrozo.tomato.sport.ble;

public class Type90Packet extends BlePacket{

    public Type90Packet(){
        type = 0X5A;
    }
}
