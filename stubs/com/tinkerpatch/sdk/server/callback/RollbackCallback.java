// Stand-in for TinkerPatch's patch-rollback callback (hot-patch service SDK, not served). The
// stand-in service never applies a patch, so there is nothing to roll back and it is never called.
package com.tinkerpatch.sdk.server.callback;

public interface RollbackCallback {
    void onPatchRollback();
}
