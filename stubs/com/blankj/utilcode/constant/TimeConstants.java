// Stand-in for utilcode's TimeConstants: lengths of time units in milliseconds, used as the unit
// argument of TimeUtils' time spans and for timeouts.
package com.blankj.utilcode.constant;

public final class TimeConstants {
    public static final int SEC = 1000;
    public static final int MIN = 60 * SEC;

    private TimeConstants() {
    }
}
