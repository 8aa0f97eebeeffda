/*
 * Builds the Bluetooth LE packets the app sends. Each call returns a new BlePacket subclass
 * instance whose flag field picks the command within its group and whose payload holds any
 * argument bytes. Category12Packet, ThirteenConfig and FourteenConfig carry the groups the
 * named-builder comment calls control (12), set (13) and query (14), and Category10Packet is used
 * by one builder. The numbered builders do the construction, and the named builders at the end
 * only delegate to them, so any change to a numbered builder also reaches its named wrapper. No
 * state is kept between calls.
 */
package com.fenrozo.tomato.sport.ble;

import com.fenrozo.tomato.sport.app.utils.NumberUtils;

/**
 * Every member is static and builds a new object on each call, so changing one returned packet
 * never affects another. Byte arrays passed in are stored by reference, not copied, so changing an
 * array after the call also changes the packet that holds it.
 */
public class PacketFactory {

    /**
     * Flag 1 of the 12 group. The array becomes the payload as given, with no null or length check
     * here, so passing null yields a packet whose payload is null.
     */
    public static BlePacket createHeaderOne(byte[] data) {
        Category12Packet category = new Category12Packet();
        category.flag = 1;
        category.payload = data;
        return category;
    }

    public static BlePacket createHeaderTwo(byte[] data) {
        Category12Packet category = new Category12Packet();
        category.flag = 2;
        category.payload = data;
        return category;
    }

    /**
     * Flags 3 and 4 of this group take no argument and assign no payload, so payload keeps
     * whatever value Category12Packet starts it with.
     */
    public static BlePacket createHeaderThree() {
        Category12Packet category = new Category12Packet();
        category.flag = 3;
        return category;
    }

    public static BlePacket createHeaderFour() {
        Category12Packet category = new Category12Packet();
        category.flag = 4;
        return category;
    }

    public static BlePacket createHeaderFive(byte[] data) {
        Category12Packet category = new Category12Packet();
        category.flag = 5;
        category.payload = data;
        return category;
    }

    /**
     * Unlike flags 3 and 4, which also take no argument, flag 6 always carries a fixed one-byte
     * payload of 0x01.
     */
    public static BlePacket createHeaderSix() {
        Category12Packet category = new Category12Packet();
        category.flag = 6;
        category.payload = new byte[]{0x01};
        return category;
    }

    public static BlePacket createHeaderSeven(byte[] data) {
        Category12Packet category = new Category12Packet();
        category.flag = 7;
        category.payload = data;
        return category;
    }

    /**
     * The ThirteenConfig builders for flags 1 to 11 differ only in the flag value. Each stores the
     * caller's array unchanged, so the caller decides the payload's encoding and length.
     */
    public static BlePacket createDataOne(byte[] data) {
        ThirteenConfig config = new ThirteenConfig();
        config.flag = 1;
        config.payload = data;
        return config;
    }

    public static BlePacket createDataTwo(byte[] data) {
        ThirteenConfig config = new ThirteenConfig();
        config.flag = 2;
        config.payload = data;
        return config;
    }

    public static BlePacket createDataThree(byte[] data) {
        ThirteenConfig config = new ThirteenConfig();
        config.flag = 3;
        config.payload = data;
        return config;
    }

    public static BlePacket createDataFour(byte[] data) {
        ThirteenConfig config = new ThirteenConfig();
        config.flag = 4;
        config.payload = data;
        return config;
    }

    public static BlePacket createDataFive(byte[] data) {
        ThirteenConfig config = new ThirteenConfig();
        config.flag = 5;
        config.payload = data;
        return config;
    }

    public static BlePacket createDataSix(byte[] data) {
        ThirteenConfig config = new ThirteenConfig();
        config.flag = 6;
        config.payload = data;
        return config;
    }

    public static BlePacket createDataSeven(byte[] data) {
        ThirteenConfig config = new ThirteenConfig();
        config.flag = 7;
        config.payload = data;
        return config;
    }

    public static BlePacket createDataEight(byte[] data) {
        ThirteenConfig config = new ThirteenConfig();
        config.flag = 8;
        config.payload = data;
        return config;
    }

    public static BlePacket createDataNine(byte[] data) {
        ThirteenConfig config = new ThirteenConfig();
        config.flag = 9;
        config.payload = data;
        return config;
    }

    public static BlePacket createDataTen(byte[] data) {
        ThirteenConfig config = new ThirteenConfig();
        config.flag = 10;
        config.payload = data;
        return config;
    }

    public static BlePacket createDataEleven(byte[] data) {
        ThirteenConfig config = new ThirteenConfig();
        config.flag = 11;
        config.payload = data;
        return config;
    }

    /**
     * FourteenConfig builders that take no argument send the flag on its own and leave payload
     * unassigned.
     */
    public static BlePacket createCommandOne() {
        FourteenConfig config = new FourteenConfig();
        config.flag = 1;
        return config;
    }

    public static BlePacket createCommandTwo() {
        FourteenConfig config = new FourteenConfig();
        config.flag = 2;
        return config;
    }

    public static BlePacket createCommandThree() {
        FourteenConfig config = new FourteenConfig();
        config.flag = 3;
        return config;
    }

    public static BlePacket createCommandFour() {
        FourteenConfig config = new FourteenConfig();
        config.flag = 4;
        return config;
    }

    public static BlePacket createCommandFive() {
        FourteenConfig config = new FourteenConfig();
        config.flag = 5;
        return config;
    }

    /**
     * The cast keeps only the low 8 bits of the int. For example, 3 gives 0x03, 255 gives the byte
     * -1 (0xFF), and 300 wraps to 44. So a value above 255 lands on a different payload byte
     * without any error.
     */
    public static BlePacket createCommandSix(int payload) {
        FourteenConfig config = new FourteenConfig();
        config.flag = 6;
        config.payload = new byte[]{(byte) payload};
        return config;
    }

    public static BlePacket createCommandSeven() {
        FourteenConfig config = new FourteenConfig();
        config.flag = 7;
        return config;
    }

    public static BlePacket createCommandEight() {
        FourteenConfig config = new FourteenConfig();
        config.flag = 8;
        return config;
    }

    public static BlePacket createCommandNine() {
        FourteenConfig config = new FourteenConfig();
        config.flag = 9;
        return config;
    }

    public static BlePacket createCommandSixteen() {
        FourteenConfig config = new FourteenConfig();
        config.flag = 16;
        return config;
    }

    public static BlePacket createCommandFortyEight() {
        FourteenConfig config = new FourteenConfig();
        config.flag = 48;
        return config;
    }

    public static BlePacket createCommandFortyNine() {
        FourteenConfig config = new FourteenConfig();
        config.flag = 49;
        return config;
    }

    public static BlePacket createCommandFifty() {
        FourteenConfig config = new FourteenConfig();
        config.flag = 50;
        return config;
    }

    public static BlePacket createCommandFiftyOne(byte[] payload) {
        FourteenConfig config = new FourteenConfig();
        config.flag = 51;
        config.payload = payload;
        return config;
    }

    /**
     * NumberUtils.shortToBytes decides the byte count and byte order of this payload.
     * createCommandFiftyTwoDefault sends the same flag 52.
     */
    public static BlePacket createCommandFiftyTwo(short payload) {
        FourteenConfig config = new FourteenConfig();
        config.flag = 52;
        config.payload = NumberUtils.shortToBytes(payload);
        return config;
    }

    /**
     * The cast (short) 0xFFFF narrows 65535 to -1, which has all 16 bits set. This builder
     * therefore produces the same packet as createCommandFiftyTwo((short) -1).
     */
    public static BlePacket createCommandFiftyTwoDefault() {
        FourteenConfig config = new FourteenConfig();
        config.flag = 52;
        config.payload = NumberUtils.shortToBytes((short) 0xFFFF);
        return config;
    }

    public static BlePacket createCommandFiftyThree(byte[] payload) {
        FourteenConfig config = new FourteenConfig();
        config.flag = 53;
        config.payload = payload;
        return config;
    }

    /**
     * Built the same way as the flag 52 pair: the short passes through NumberUtils.shortToBytes,
     * and a Default variant exists for this flag too.
     */
    public static BlePacket createCommandFiftyFour(short payload) {
        FourteenConfig config = new FourteenConfig();
        config.flag = 54;
        config.payload = NumberUtils.shortToBytes(payload);
        return config;
    }

    /**
     * Uses the same all-ones value as the flag 52 default, equal to createCommandFiftyFour((short)
     * -1), but sent with flag 54.
     */
    public static BlePacket createCommandFiftyFourDefault() {
        FourteenConfig config = new FourteenConfig();
        config.flag = 54;
        config.payload = NumberUtils.shortToBytes((short) 0xFFFF);
        return config;
    }

    /**
     * The only builder that creates a Category10Packet. Like createHeaderSix, it fixes the payload
     * at the single byte 0x01.
     */
    public static BlePacket createControlSeven() {
        Category10Packet category = new Category10Packet();
        category.flag = 7;
        category.payload = new byte[]{0x01};
        return category;
    }

    /**
     * Flag 8 of the 12 group, defined apart from flags 1 to 7. It assigns no payload, like flags 3
     * and 4.
     */
    public static BlePacket createHeaderEight() {
        Category12Packet category = new Category12Packet();
        category.flag = 8;
        return category;
    }

    // Named builders. Each is one of the numbered builders above: set (13/x) is createDataX,
    // query (14/x) createCommandX, control (12/x) createHeaderX.

    /** 12/1: sets the band's clock (payload as BleSynTime encodes it). */
    public static BlePacket synSystemTime(byte[] data) {
        return createHeaderOne(data);
    }

    /** 13/2: personal info (BlePersonalInfoEntity.getBytes). */
    public static BlePacket setPersonalInfo(byte[] data) {
        return createDataTwo(data);
    }

    /** 13/3: no-move (sedentary) warning (BleNoMoveWarnEntity.getBytes). */
    public static BlePacket setNoMoveWarn(byte[] data) {
        return createDataThree(data);
    }

    /**
     * queryName through queryShakeCamera map in order onto query flags 1 to 5, and none of them
     * carries a payload.
     */
    public static BlePacket queryName() {
        return createCommandOne();
    }

    public static BlePacket queryPersonalInfo() {
        return createCommandTwo();
    }

    public static BlePacket queryNoMoveWarn() {
        return createCommandThree();
    }

    public static BlePacket queryHandLight() {
        return createCommandFour();
    }

    public static BlePacket queryShakeCamera() {
        return createCommandFive();
    }

    /** 14/6 for one alarm slot. */
    public static BlePacket queryAlarm(int index) {
        // index reaches the packet as one byte through createCommandSix, so only the values 0 to
        // 255 map one to one onto distinct payloads.
        return createCommandSix(index);
    }

    public static BlePacket queryAncs() {
        return createCommandSeven();
    }

    /** 14/8: the timed heart-rate test. */
    public static BlePacket queryHeart() {
        return createCommandEight();
    }

    /** 14/9: the timed blood-pressure test. */
    public static BlePacket queryBlood() {
        return createCommandNine();
    }

    public static BlePacket queryMac() {
        // Flag 16 sits between query flags 1 to 9 and 48 to 54. No builder in this class sends
        // flags 10 to 15 or 17 to 47.
        return createCommandSixteen();
    }

    public static BlePacket queryBattery() {
        // queryBattery, queryVersion and querySteps use flags 48, 49 and 50 in that order, all
        // without payload.
        return createCommandFortyEight();
    }

    public static BlePacket queryVersion() {
        return createCommandFortyNine();
    }

    /** 14/50: today's step count. */
    public static BlePacket querySteps() {
        return createCommandFifty();
    }

    /** 14/51: history steps between two days (BleQueryHistoryStepsEntity payload). */
    public static BlePacket queryHistorySteps(byte[] payload) {
        // The caller builds the whole payload; it is handed to flag 51 by reference and is neither
        // checked nor changed here.
        return createCommandFiftyOne(payload);
    }

    /** 14/53: history sleep between two days (BleQueryHistoryBloodEntity payload). */
    public static BlePacket queryHistoryBlood(byte[] payload) {
        // Like queryHistorySteps, the caller's array is stored by reference as the flag 53 payload
        // with no check on its size.
        return createCommandFiftyThree(payload);
    }
}
