// Stand-in for UMeng share's platform enum com.umeng.socialize.bean.SHARE_MEDIA (library not
// served): the platforms the app names, and toSnsPlatform() for its platform-list entries.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    GENERIC, QQ, SINA, WEIXIN, WEIXIN_CIRCLE, FACEBOOK, TWITTER, LINE, WHATSAPP;

    public SnsPlatform toSnsPlatform() {
        return new SnsPlatform(this);
    }
}
