// Stand-in for utilcode's StringUtils (short name ad): the empty-text test.
package com.blankj.utilcode.util;

public final class ad {
    private ad() {
    }

    /** Whether the text is null or has no characters. */
    public static boolean a(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
