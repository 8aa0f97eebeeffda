// Stand-in for Tinker's com.tencent.tinker.loader.app.ApplicationLike (hot-patch library, not
// served): the object that stands for the app's Application to the patch loader.
package com.tencent.tinker.loader.app;

import android.app.Application;

public class ApplicationLike {
    private final Application application;

    public ApplicationLike(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
