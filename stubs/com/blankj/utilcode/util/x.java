// Stand-in for utilcode's SPUtils under its short name x: the same class as SPUtils.
package com.blankj.utilcode.util;

public final class x extends SPUtils {
    private x() {
        super(null);
    }
}
