/*
 * Returns fixed key strings for the email, saved MAC address and skip-login entries.
 */
package com.fenrozo.tomato.sport.app.utils;

public class PreferenceKeys {

    public static String getEmailKey() {
        return "email";
    }

    public static String getSaveMacAddrKey() {
        return "SAVE_MAC_ADDR_KEY";
    }

    public static String getSkipLoginKey() {
        return "SKIP_LOGIN_KEY";
    }

}
