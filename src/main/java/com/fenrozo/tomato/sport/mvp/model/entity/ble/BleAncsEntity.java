/*
 * Stores one set of notification settings, a shake value plus one int per messaging app, with a
 * Long id for storage, and turns them into an 11-byte array through getBytes. The fields carry no
 * checks; the only range limit is the byte narrowing in getBytes.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.ble;

/**
 * ----默认关闭
 *
 */

public class BleAncsEntity {
    /**
     * Boxed Long, so it may be null; the no-arg constructor leaves it null.
     */
    Long id;
    private int shake;
    private int comeCall;
    private int sms;
    private int weChat;
    private int qq;
    private int weiBo;
    private int faceBook;
    private int twitter;
    private int whatsApp;
    private int instagram;
    private int line;


    /**
     * Parameter order after id matches the byte order produced by getBytes.
     */
    public BleAncsEntity(Long id, int shake, int comeCall, int sms, int weChat,
            int qq, int weiBo, int faceBook, int twitter, int whatsApp,
            int instagram, int line) {
        this.id = id;
        this.shake = shake;
        this.comeCall = comeCall;
        this.sms = sms;
        this.weChat = weChat;
        this.qq = qq;
        this.weiBo = weiBo;
        this.faceBook = faceBook;
        this.twitter = twitter;
        this.whatsApp = whatsApp;
        this.instagram = instagram;
        this.line = line;
    }

    /**
     * Leaves every setting at 0 and id null.
     */
    public BleAncsEntity() {

    }


    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getShake() {
        return shake;
    }

    public void setShake(int shake) {
        this.shake = shake;
    }

    public int getComeCall() {
        return comeCall;
    }

    public void setComeCall(int comeCall) {
        this.comeCall = comeCall;
    }

    public int getSms() {
        return sms;
    }

    public void setSms(int sms) {
        this.sms = sms;
    }

    public int getWeChat() {
        return weChat;
    }

    public void setWeChat(int weChat) {
        this.weChat = weChat;
    }

    public int getQq() {
        return qq;
    }

    public void setQq(int qq) {
        this.qq = qq;
    }

    public int getWeiBo() {
        return weiBo;
    }

    public void setWeiBo(int weiBo) {
        this.weiBo = weiBo;
    }

    public int getFaceBook() {
        return faceBook;
    }

    public void setFaceBook(int faceBook) {
        this.faceBook = faceBook;
    }

    public int getTwitter() {
        return twitter;
    }

    public void setTwitter(int twitter) {
        this.twitter = twitter;
    }

    public int getWhatsApp() {
        return whatsApp;
    }

    public void setWhatsApp(int whatsApp) {
        this.whatsApp = whatsApp;
    }

    public int getInstagram() {
        return instagram;
    }

    public void setInstagram(int instagram) {
        this.instagram = instagram;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    /**
     * Writes one byte per setting at a fixed index, shake at 0 through line at 10, so a receiver
     * must read them in that order. Each int is narrowed to its low 8 bits: 1 stays 1, 255 becomes
     * -1 as a signed byte, 256 becomes 0.
     */
    public byte[] getBytes() {
        // The id is not included.
        byte[] bytes = new byte[11];
        bytes[0] = (byte) shake;
        bytes[1] = (byte) comeCall;
        bytes[2] = (byte) sms;
        bytes[3] = (byte) weChat;
        bytes[4] = (byte) qq;
        bytes[5] = (byte) weiBo;
        bytes[6] = (byte) faceBook;
        bytes[7] = (byte) twitter;
        bytes[8] = (byte) whatsApp;
        bytes[9] = (byte) instagram;
        bytes[10] = (byte) line;
        return bytes;
    }
}
