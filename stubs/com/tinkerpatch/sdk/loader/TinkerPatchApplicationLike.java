// Stand-in for TinkerPatch's com.tinkerpatch.sdk.loader.TinkerPatchApplicationLike (hot-patch
// service SDK, not served): the ApplicationLike of the app's patch loader. The app has no patch
// loader here, so there is none unless one was created.
package com.tinkerpatch.sdk.loader;

import android.app.Application;

import com.tencent.tinker.loader.app.ApplicationLike;

public class TinkerPatchApplicationLike extends ApplicationLike {
    private static TinkerPatchApplicationLike current;

    public TinkerPatchApplicationLike(Application application) {
        super(application);
        current = this;
    }

    public static ApplicationLike getTinkerPatchApplicationLike() {
        return current;
    }
}
