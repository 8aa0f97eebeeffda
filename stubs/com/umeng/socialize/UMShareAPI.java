// Stand-in for UMeng share's sign-in entry point com.umeng.socialize.UMShareAPI (library not
// served). There is no platform app or account service here: a platform answers with an identity
// only when a run or test has given it one through setIdentity; otherwise every sign-in request
// ends as cancelled by the user. Answers arrive on the main looper, after the call returns.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> identities = new EnumMap<>(SHARE_MEDIA.class);

    private final Handler main = new Handler(Looper.getMainLooper());

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Gives platform the signed-in identity it answers with (keys as the platform's profile uses,
     * e.g. uid, name, gender, iconurl); null takes it away again.
     */
    public static synchronized void setIdentity(SHARE_MEDIA platform, Map<String, String> identity) {
        if (identity == null) {
            identities.remove(platform);
        } else {
            identities.put(platform, new HashMap<>(identity));
        }
    }

    private static synchronized Map<String, String> identityOf(SHARE_MEDIA platform) {
        Map<String, String> identity = identities.get(platform);
        return identity == null ? null : new HashMap<>(identity);
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_AUTHORIZE, listener, identityOf(platform));
    }

    /** Forgetting the app's authorisation needs no platform: it always completes. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_DELETE, listener, new HashMap<>());
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_GET_PROFILE, listener, identityOf(platform));
    }

    /** No platform screen is ever opened, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void answer(SHARE_MEDIA platform, int action, UMAuthListener listener, Map<String, String> data) {
        if (listener == null) {
            return;
        }
        main.post(() -> {
            listener.onStart(platform);
            if (data != null) {
                listener.onComplete(platform, action, data);
            } else {
                listener.onCancel(platform, action);
            }
        });
    }
}
