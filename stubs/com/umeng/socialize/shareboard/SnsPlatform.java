// Stand-in for UMeng share's com.umeng.socialize.shareboard.SnsPlatform (library not served):
// one entry of a platform list. The app reads the platform both as mPlatform and under the
// short name f; both hold the same SHARE_MEDIA.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public final SHARE_MEDIA mPlatform;
    public final SHARE_MEDIA f;

    public SnsPlatform(SHARE_MEDIA platform) {
        this.mPlatform = platform;
        this.f = platform;
    }
}
