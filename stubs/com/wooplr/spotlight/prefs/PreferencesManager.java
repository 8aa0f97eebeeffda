// Stand-in for the Spotlight guide library's com.wooplr.spotlight.prefs.PreferencesManager
// (library not served): remembers, in SharedPreferences, which guides (by usage id) have been
// shown.
package com.wooplr.spotlight.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager {
    private final SharedPreferences prefs;

    public PreferencesManager(Context context) {
        prefs = context.getSharedPreferences("spotlight_view_preferences", Context.MODE_PRIVATE);
    }

    public boolean isDisplayed(String id) {
        return prefs.getBoolean(id, false);
    }

    public void setDisplayed(String id) {
        prefs.edit().putBoolean(id, true).apply();
    }
}
