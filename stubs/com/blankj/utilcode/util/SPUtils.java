// Stand-in for utilcode's SPUtils: string and boolean
// settings kept in the app's default SharedPreferences file.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private static SPUtils instance;

    private final SharedPreferences sp;

    protected SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            Context context = ag.a();
            instance = new SPUtils(context.getSharedPreferences(
                    context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /** Stores the string under the key. */
    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** Stores the boolean under the key. */
    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /** The string stored under the key, or null when there is none. */
    public String getString(String key) {
        // Missing key gives null; utilcode returns an empty string.
        return sp.getString(key, null);
    }

    /** Removes the key. */
    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
