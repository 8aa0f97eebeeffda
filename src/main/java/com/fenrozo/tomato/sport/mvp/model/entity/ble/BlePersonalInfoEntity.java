/*
 * Carries the band-side profile as plain ints and turns it into the band's byte layout through
 * getBytes. The accessors do no validation, so the only range limits come from the narrowing casts
 * in getBytes.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.ble;

/**
 * 个人信息
 * The profile as the band holds it.
 */
public class BlePersonalInfoEntity {

    Long id;
    /**
     * getBytes keeps only the low 16 bits of this value, so targets from 0 to 65535 survive the
     * round trip unchanged.
     */
    int sportTarget;
    int location;
    int mode;
    int sex;
    int age;
    /**
     * Written as a single byte, so values above 255 wrap. For example, a height of 300 is sent as
     * 44, which is 300 minus 256.
     */
    int height;
    /**
     * Also a single byte, with the same wrap above 255 as height.
     */
    int weight;
    int unit;

    public BlePersonalInfoEntity(Long id, int sportTarget, int location, int mode, int sex, int age,
            int height, int weight, int unit) {
        this.id = id;
        this.sportTarget = sportTarget;
        this.location = location;
        this.mode = mode;
        this.sex = sex;
        this.age = age;
        this.height = height;
        this.weight = weight;
        this.unit = unit;
    }

    public BlePersonalInfoEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSportTarget() {
        return this.sportTarget;
    }

    public void setSportTarget(int sportTarget) {
        this.sportTarget = sportTarget;
    }

    public int getLocation() {
        return this.location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return this.age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return this.weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getUnit() {
        return this.unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    /**
     * Step target in two bytes, high byte first, then one byte each for location, mode, sex, age,
     * height, weight and unit; the same layout parsePersonalInfo reads back.
     */
    public byte[] getBytes() {
        // Nine bytes in total: two for the step target and one for each of the seven remaining
        // fields.
        byte[] bytes = new byte[9];
        // For a target of 10000, shifting right by 8 gives 39 (0x27), the high byte.
        bytes[0] = (byte) (sportTarget >> 8);
        // The cast keeps the low eight bits. For 10000 that is 16 (0x10), and 39 times 256 plus 16
        // gives back 10000.
        bytes[1] = (byte) sportTarget;
        bytes[2] = (byte) location;
        bytes[3] = (byte) mode;
        bytes[4] = (byte) sex;
        bytes[5] = (byte) age;
        bytes[6] = (byte) height;
        bytes[7] = (byte) weight;
        bytes[8] = (byte) unit;
        return bytes;
    }
}
