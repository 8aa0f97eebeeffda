// Stand-in for utilcode's ConvertUtils (short name g): bytes as upper-case hex text.
package com.blankj.utilcode.util;

public final class g {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private g() {
    }

    /** The bytes as hex, two upper-case digits each with no separator; "" for null. */
    public static String a(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int k = 0; k < bytes.length; k++) {
            out[2 * k] = HEX[(bytes[k] >> 4) & 0x0f];
            out[2 * k + 1] = HEX[bytes[k] & 0x0f];
        }
        return new String(out);
    }
}
