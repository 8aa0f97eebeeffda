// Stand-in for utilcode's EncodeUtils (short name j): Base64 encoding of text.
package com.blankj.utilcode.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class j {
    private j() {
    }

    /** The UTF-8 bytes of the text, Base64-encoded on one line. */
    public static byte[] c(String input) {
        return Base64.encode(input.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
