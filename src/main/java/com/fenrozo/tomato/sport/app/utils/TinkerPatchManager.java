/*
 * Sets up Tinker hot patching. installTinker installs it at most once, and initTinkerPatch
 * configures the TinkerPatch service, its dynamic config fetch and periodic patch polling. Both
 * methods store the ApplicationLike whose context applyPatch uses to hand a local patch file to
 * Tinker.
 */
package com.fenrozo.tomato.sport.app.utils;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.loader.app.ApplicationLike;
import com.tinkerpatch.sdk.TinkerPatch;
import com.tinkerpatch.sdk.loader.TinkerPatchApplicationLike;
import com.tinkerpatch.sdk.server.callback.ConfigRequestCallback;

import java.util.HashMap;

public class TinkerPatchManager {
    private static boolean installed = false;
    private static ApplicationLike applicationLike;

    public static void installTinker(ApplicationLike appLike) {
        // Stored on every call, even after installation, so the last ApplicationLike passed in
        // supplies the context for applyPatch.
        applicationLike = appLike;
        if (!installed) {
            TinkerInstaller.install(applicationLike);
            installed = true;
        }
    }

    public static void initTinkerPatch() {
        applicationLike = TinkerPatchApplicationLike.getTinkerPatchApplicationLike();
        TinkerPatch builder = TinkerPatch.init(applicationLike)
                .reflectPatchLibrary()
                .addIgnoreAppChannel("googleplay")
                .setPatchRollbackOnScreenOff(true)
                .setPatchRestartOnSrceenOff(true);

        // Patch checks repeat every 3 hours once polling starts below.
        builder.setFetchPatchIntervalByHours(3);
        ConfigRequestCallback cb = new ConfigRequestCallback() {
            @Override
            public void onSuccess(HashMap<String, String> configs) {
                LogUtils.d("tinker patch request success!");
            }

            @Override
            public void onFail (Exception e){
                LogUtils.d("tinker patch request failed!");
            }
        };
        builder.fetchDynamicConfig(cb, false);

        builder.setPatchResultCallback(patchResult -> LogUtils.d("tinker patch onPatchResult callback here"));
        builder.setPatchRollBackCallback(() -> LogUtils.d("tinker patch onPatchRollback callback here"));
        // Starts fetching and polling only after every setting and callback above is in place.
        TinkerPatch.with().fetchPatchUpdateAndPollWithInterval();
    }

    public static void applyPatch(String path) {
        // Does nothing if Tinker is not installed; if neither setup method has run, getAppContext
        // returns null.
        if (Tinker.isTinkerInstalled()) {
            TinkerInstaller.onReceiveUpgradePatch(getAppContext(), path);
        }
    }

    private static Context getAppContext() {
        return applicationLike != null ?
                applicationLike.getApplication().getApplicationContext() : null;
    }
}
