package com.fenrozo.tomato.sport.app.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Finds fragments a fragment manager re-added after a restore.
 */
public class FragmentUtils {

    /**
     * The first fragment of exactly the given class held by the manager, or null.
     */
    public static Fragment findFragment(FragmentManager fm, Class<? extends Fragment> cls) {
        for (Fragment fragment : fm.getFragments()) {
            // Exact class match, so subclasses are not found; null entries the manager may hold
            // are skipped.
            if (fragment != null && fragment.getClass() == cls) {
                return fragment;
            }
        }
        return null;
    }
}
