/*
 * Packet base presetting type 0x5B, one of two types parseFrame accepts.
 */
package com.fenrozo.tomato.sport.ble;

public class Type91Packet extends BlePacket{

    public Type91Packet(){
        type = 0X5B;
    }
}
