package com.fenrozo.tomato.sport.app.utils;

/**
 * App-wide switches read by the app update: whether updating is offered at all (off in builds
 * whose updates come through an app market), and whether the app is in a state where it must not
 * check for updates. This build offers updates and is never in such a state.
 */
public class AppFlags {
    /**
     * Compile-time constants, so checks on them always get the same answer in this build.
     */
    private static final boolean UPDATE_DISABLED = false;
    private static final boolean BUSY = false;

    public static boolean isUpdateDisabled() {
        return UPDATE_DISABLED;
    }

    public static boolean isBusy() {
        return BUSY;
    }
}
