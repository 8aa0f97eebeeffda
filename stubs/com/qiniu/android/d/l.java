// Stand-in for Qiniu's per-upload options (com.qiniu.android.d.l, obfuscated name, not served
// under this name). The app passes none (null); the stand-in has no options to offer.
package com.qiniu.android.d;

public final class l {
    private l() {
    }
}
