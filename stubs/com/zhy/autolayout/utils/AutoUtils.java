// Stand-in for AutoLayout's AutoUtils: turns sizes of the design (in px) into screen px. The
// design size is the screen size here, so a size stays as it is.
package com.zhy.autolayout.utils;

public class AutoUtils {
    public static int getPercentWidthSize(int val) {
        return val;
    }

    public static int getPercentHeightSize(int val) {
        return val;
    }

    public static float getPercentWidth1px() {
        return 1f;
    }

    public static float getPercentHeight1px() {
        return 1f;
    }
}
