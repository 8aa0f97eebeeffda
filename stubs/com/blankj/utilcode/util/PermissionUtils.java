// Stand-in for utilcode's PermissionUtils: whether runtime permissions are granted to this app.
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** Whether every one of the permissions is granted. */
    public static boolean a(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(ag.a(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
