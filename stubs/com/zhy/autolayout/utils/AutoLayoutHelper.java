// Stand-in for AutoLayout's AutoLayoutHelper: sizes are used as written (scale 1), so there is
// nothing to adjust.
package com.zhy.autolayout.utils;

import android.view.ViewGroup;

public class AutoLayoutHelper {
    public AutoLayoutHelper(ViewGroup host) {
    }

    public void adjustChildren() {
    }
}
