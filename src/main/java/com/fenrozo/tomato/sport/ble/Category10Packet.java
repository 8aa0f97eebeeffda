/*
 * Packet preset with header type 0x5B and subType 10.
 */
package com.fenrozo.tomato.sport.ble;

public class Category10Packet extends Type91Packet{

    public Category10Packet(){
        subType = 10;
    }
}
