// Stand-in for utilcode's Utils (short name ag): holds the app's Application, which the other
// utilcode stand-ins use as their Context. The app's Application calls init(this) in onCreate.
package com.blankj.utilcode.util;

import android.app.Application;

public final class ag {
    private static Application app;

    private ag() {
    }

    public static void init(Application application) {
        app = application;
    }

    /** The Application given to init. */
    public static Application a() {
        // Throws; utilcode looks it up by reflection.
        if (app == null) {
            throw new IllegalStateException("com.blankj.utilcode.util.ag.init(Application) was not called");
        }
        return app;
    }
}
