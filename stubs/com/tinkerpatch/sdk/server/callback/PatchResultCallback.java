// Stand-in for TinkerPatch's patch-result callback (hot-patch service SDK, not served): told the
// outcome of applying a patch. The stand-in service never finds a patch, so it is never called.
package com.tinkerpatch.sdk.server.callback;

public interface PatchResultCallback {
    void onPatchResult(Object patchResult);
}
