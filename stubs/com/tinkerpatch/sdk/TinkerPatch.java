// Stand-in for TinkerPatch's client com.tinkerpatch.sdk.TinkerPatch (hot-patch service SDK, not
// served). There is no patch service here: a dynamic-config request answers onSuccess with no
// settings (on the main looper), and fetching patches never finds one, so the patch-result and
// rollback callbacks are never called. The options the app sets are taken and ignored.
package com.tinkerpatch.sdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.tinker.loader.app.ApplicationLike;
import com.tinkerpatch.sdk.server.callback.ConfigRequestCallback;
import com.tinkerpatch.sdk.server.callback.PatchResultCallback;
import com.tinkerpatch.sdk.server.callback.RollbackCallback;

import java.util.HashMap;

public final class TinkerPatch {
    private static TinkerPatch instance;

    private TinkerPatch() {
    }

    public static synchronized TinkerPatch init(ApplicationLike applicationLike) {
        if (instance == null) {
            instance = new TinkerPatch();
        }
        return instance;
    }

    public static synchronized TinkerPatch with() {
        if (instance == null) {
            throw new IllegalStateException("TinkerPatch.init was not called");
        }
        return instance;
    }

    public TinkerPatch reflectPatchLibrary() {
        return this;
    }

    public TinkerPatch addIgnoreAppChannel(String channel) {
        return this;
    }

    public TinkerPatch setPatchRollbackOnScreenOff(boolean rollbackOnScreenOff) {
        return this;
    }

    public TinkerPatch setPatchRestartOnSrceenOff(boolean restartOnScreenOff) {
        return this;
    }

    public TinkerPatch setFetchPatchIntervalByHours(int hours) {
        return this;
    }

    public TinkerPatch fetchDynamicConfig(ConfigRequestCallback callback, boolean immediately) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new HashMap<>()));
        }
        return this;
    }

    public TinkerPatch setPatchResultCallback(PatchResultCallback callback) {
        return this;
    }

    public TinkerPatch setPatchRollBackCallback(RollbackCallback callback) {
        return this;
    }

    /** Asks the service for a patch now and every interval; it has none. */
    public TinkerPatch fetchPatchUpdateAndPollWithInterval() {
        return this;
    }
}
