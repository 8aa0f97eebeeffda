/*
 * Uploads avatar files to Qiniu storage through one upload manager, which is built once in the
 * static initializer and shared by every call; each upload gets a freshly generated key.
 */
package com.fenrozo.tomato.sport.app.utils;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.j;
import com.qiniu.android.c.c;
import com.qiniu.android.d.a_2;
import com.qiniu.android.d.h;
import com.qiniu.android.d.k;
import com.qiniu.android.d.l;

import java.io.File;
import java.util.Random;

public class QiniuUploader extends BaseUtils {
    static k uploadManager;

    static {
        a_2 config = new a_2.a_3().a(c.a).a();
        uploadManager = new k(config);
    }

    public static String generateAvatarKey() {
        String prefix = new String(j.c(TimeUtils.getNowMills() + ""));
        // The key is "user/avatar/" plus a string derived from the current time in milliseconds,
        // plus a random number from 0 to 9999.
        return "user/avatar/" + (prefix + new Random().nextInt(10000));
    }

    public static void uploadAvatar(File file, String token, h progress, l completion) {
        uploadManager.a(file, generateAvatarKey(), token, progress, completion);
    }
}
