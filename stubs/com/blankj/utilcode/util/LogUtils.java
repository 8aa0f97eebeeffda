// Stand-in for utilcode's LogUtils: writes its arguments, joined by ", ", to android.util.Log.
package com.blankj.utilcode.util;

import android.util.Log;

public class LogUtils {
    /**
     * Always this tag; utilcode tags by calling file.
     */
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    /** Logs the contents as an error. */
    public static void e(Object... contents) {
        Log.e(TAG, join(contents));
    }

    /** Logs the contents at debug level. */
    public static void d(Object... contents) {
        Log.d(TAG, join(contents));
    }

    private static String join(Object... contents) {
        if (contents == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < contents.length; k++) {
            if (k > 0) {
                sb.append(", ");
            }
            sb.append(contents[k]);
        }
        return sb.toString();
    }
}
