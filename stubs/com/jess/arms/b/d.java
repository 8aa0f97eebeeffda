// Stand-in for MVPArms' device helper under its shortened name (com.jess.arms.b.d): c() tells
// whether external storage is mounted.
package com.jess.arms.b;

import android.os.Environment;

public class d {
    public static boolean c() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
