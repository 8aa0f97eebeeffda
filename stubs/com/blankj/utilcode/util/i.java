// Stand-in for utilcode's DeviceUtils (short name i): the Android SDK level the app runs on.
package com.blankj.utilcode.util;

import android.os.Build;

public final class i {
    private i() {
    }

    /** Build.VERSION.SDK_INT. */
    public static int c() {
        return Build.VERSION.SDK_INT;
    }
}
