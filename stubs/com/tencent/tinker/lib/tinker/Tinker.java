// Stand-in for Tinker's com.tencent.tinker.lib.tinker.Tinker (hot-patch library, not served):
// whether TinkerInstaller.install has run in this process.
package com.tencent.tinker.lib.tinker;

public final class Tinker {
    static volatile boolean installed;

    private Tinker() {
    }

    public static boolean isTinkerInstalled() {
        return installed;
    }
}
