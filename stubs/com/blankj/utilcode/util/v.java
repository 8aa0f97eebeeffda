// Stand-in for utilcode's RegexUtils (short name v): checks of a phone number and an e-mail
// address typed by the user.
package com.blankj.utilcode.util;

import android.util.Patterns;

import java.util.regex.Pattern;

public final class v {
    // An optional "+" and 6 to 15 digits (15 is the longest international number).
    private static final Pattern MOBILE = Pattern.compile("^\\+?\\d{6,15}$");

    private v() {
    }

    /** Whether the text is a phone number. */
    public static boolean a(CharSequence input) {
        // utilcode instead wants 11 digits, leading 1.
        return input != null && MOBILE.matcher(input).matches();
    }

    /** Whether the text is an e-mail address. */
    public static boolean f(CharSequence input) {
        return input != null && Patterns.EMAIL_ADDRESS.matcher(input).matches();
    }
}
