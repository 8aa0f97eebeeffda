// Stand-in for utilcode's AppUtils under its short name b: the same class as AppUtils.
package com.blankj.utilcode.util;

public final class b extends AppUtils {
    private b() {
    }
}
