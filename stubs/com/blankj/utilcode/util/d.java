// Stand-in for utilcode's SPUtils under its short name d: the same class as SPUtils.
package com.blankj.utilcode.util;

public final class d extends SPUtils {
    private d() {
        super(null);
    }
}
