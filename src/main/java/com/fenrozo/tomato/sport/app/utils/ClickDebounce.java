package com.fenrozo.tomato.sport.app.utils;

/**
 * 防抖动限流 增加点击间隔，默认300ms
 */
public class ClickDebounce {

    private static final int DEFAULT_THROTTLE_MS = 300;
    /**
     * Shared across all callers, so a click anywhere throttles clicks everywhere.
     */
    private static long lastClickTime = 0;

    public static boolean isRepeatedWithin() {
        return isRepeatedWithin(DEFAULT_THROTTLE_MS);
    }

    /**
     * Whether this click comes within the interval after the last one. Non-positive intervals fall
     * back to 300 ms; the click time is recorded either way.
     */
    public static boolean isRepeatedWithin(int intervalTime) {
        if (intervalTime <= 0) {
            intervalTime = DEFAULT_THROTTLE_MS;
        }
        long currentTime = System.currentTimeMillis();
        boolean tooFast = (currentTime - lastClickTime) <= intervalTime;
        lastClickTime = currentTime;
        return tooFast;
    }

}
