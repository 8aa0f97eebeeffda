// Stand-in for utilcode's LogUtils under its short name r: the same class as LogUtils.
package com.blankj.utilcode.util;

public final class r extends LogUtils {
    private r() {
    }
}
