package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * QR ticket of a band for the chat app and the device id it is known by.
 */
public class AuthorizedQrcodeResponse implements Serializable {

    /**
     * There are no setters, so both values stay null unless the answer carries them.
     */
    private String qrticket;
    private String deviceid;

    public String getQrticket() {
        return qrticket;
    }

    public String getDeviceid() {
        return deviceid;
    }

    @Override
    public String toString() {
        return "AuthorizedQrcodeResponse{" + "qrticket=" + qrticket + ", " +
                "deviceid=" + deviceid + "}";
    }
}
