// Stand-in for Qiniu's upload region (com.qiniu.android.c.c, obfuscated name, not served under
// this name). The stand-in stores uploads locally, so the region only names where they would go.
package com.qiniu.android.c;

public final class c {
    /** The region the app uploads to. */
    public static final c a = new c("zone0");

    private final String name;

    private c(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
