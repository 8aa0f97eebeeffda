// Stand-in for utilcode's ActivityUtils under its short name a_2: the same class as ActivityUtils.
package com.blankj.utilcode.util;

public final class a_2 extends ActivityUtils {
    private a_2() {
    }
}
