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

    public static boolean allowClick() {
        return allowClick(DEFAULT_THROTTLE_MS);
    }

    /**
     * Non-positive intervals fall back to 300 ms; the click time is recorded even when rejected.
     */
    public static boolean allowClick(int intervalTime) {
        if (intervalTime <= 0) {
            intervalTime = DEFAULT_THROTTLE_MS;
        }
        long currentTime = System.currentTimeMillis();
        // True means the click came within the interval, so the return value is true when the
        // click is too fast.
        boolean tooFast = (currentTime - lastClickTime) <= intervalTime;
        lastClickTime = currentTime;
        return tooFast;
    }

}
