/*
 * Holds the server's newest version_code, its release notes in content and the app_down_url to
 * fetch it from; all three are read-only once filled.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * Latest version on the server: its code, release notes and download address.
 */
public class UpgradeResponse implements Serializable {

    /**
     * Kept as an int, so it can be compared directly with another version code.
     */
    private int version_code;
    private String content;
    private String app_down_url;

    public int getVersion_code() {
        return version_code;
    }

    public String getContent() {
        return content;
    }

    public String getApp_down_url() {
        return app_down_url;
    }

    @Override
    public String toString() {
        return "UpgradeResponse{" + "version_code=" + version_code + ", " +
                "content=" + content + ", " +
                "app_down_url=" + app_down_url + "}";
    }
}
