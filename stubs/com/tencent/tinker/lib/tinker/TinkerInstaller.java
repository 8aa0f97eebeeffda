// Stand-in for Tinker's com.tencent.tinker.lib.tinker.TinkerInstaller (hot-patch library, not
// served). There is no patch loader here: install only records that Tinker is installed, and a
// received patch file is never applied (the app keeps running its own code).
package com.tencent.tinker.lib.tinker;

import android.content.Context;
import android.util.Log;

import com.tencent.tinker.loader.app.ApplicationLike;

public final class TinkerInstaller {
    private TinkerInstaller() {
    }

    public static void install(ApplicationLike applicationLike) {
        Tinker.installed = true;
    }

    public static void onReceiveUpgradePatch(Context context, String patchPath) {
        Log.i("Tinker", "stand-in: patch not applied: " + patchPath);
    }
}
