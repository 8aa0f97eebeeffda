// Stand-in for utilcode's TimeUtils under its short name ae: the same class as TimeUtils.
package com.blankj.utilcode.util;

public final class ae extends TimeUtils {
    private ae() {
    }
}
