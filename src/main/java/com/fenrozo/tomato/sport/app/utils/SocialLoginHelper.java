/*
 * Starts, removes and queries third-party account authorization through the Umeng UMShareAPI for a
 * chosen LoginType. The platform list is built once when the class loads. Every method looks up
 * the platform by LoginType ordinal and passes the caller's listener on unchanged.
 */
package com.fenrozo.tomato.sport.app.utils;

import android.app.Activity;

import com.fenrozo.tomato.sport.app.Enum.LoginType;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.util.ArrayList;

public class SocialLoginHelper extends BaseUtils {

    // Indexed by LoginType ordinal.
    private static ArrayList<SnsPlatform> platforms = new ArrayList<>();

    static {
        // List order is the lookup key, so LoginType's constants must be declared in this same
        // order; an ordinal past the end of the list throws IndexOutOfBoundsException.
        SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]{
                SHARE_MEDIA.QQ, SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.FACEBOOK, SHARE_MEDIA.TWITTER
        };

        for (SHARE_MEDIA e : displaylist) {
            // An entry whose string form matches GENERIC's is left out, which would shift every
            // later index.
            if (!e.toString().equals(SHARE_MEDIA.GENERIC.toString())) {
                platforms.add(e.toSnsPlatform());
            }
        }
    }

    public static void authorize(Activity activity, LoginType type, UMAuthListener listener) {
        UMShareAPI.get(activity).doOauthVerify(activity,
                platforms.get(type.ordinal()).mPlatform,
                listener);
    }

    public static void revokeAuth(Activity activity, LoginType type, UMAuthListener listener) {
        UMShareAPI.get(activity).deleteOauth(activity,
                platforms.get(type.ordinal()).mPlatform,
                listener);
    }

    public static void fetchPlatformInfo(Activity activity, LoginType type, UMAuthListener listener) {
        UMShareAPI.get(activity).getPlatformInfo(activity,
                platforms.get(type.ordinal()).mPlatform,
                listener);
    }

}
