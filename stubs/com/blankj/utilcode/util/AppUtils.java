// Stand-in for utilcode's AppUtils (also under the short name b): this app's package name and
// version from the PackageManager, whether another app is installed, and handing a downloaded
// APK to the system installer.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class AppUtils {
    protected AppUtils() {
    }

    /**
     * Opens the system installer on the APK at filePath. From Android 7 on the file is shared
     * through the FileProvider registered under authority.
     */
    public static void installApp(String filePath, String authority) {
        File file = m.a(filePath);
        if (file == null || !file.isFile()) {
            return;
        }
        Context context = ag.a();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, authority, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** This app's versionCode, or -1 when the PackageManager does not know it. */
    public static int getAppVersionCode() {
        PackageInfo info = ownPackageInfo();
        return info == null ? -1 : info.versionCode;
    }

    /** This app's versionName, or "" when the PackageManager does not know it. */
    public static String h() {
        PackageInfo info = ownPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** Same as getAppVersionCode. */
    public static int i() {
        return getAppVersionCode();
    }

    /** Whether an app with the package name is installed. */
    public static boolean a(String packageName) {
        try {
            ag.a().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** This app's package name. */
    public static String c() {
        return ag.a().getPackageName();
    }

    private static PackageInfo ownPackageInfo() {
        try {
            return ag.a().getPackageManager().getPackageInfo(c(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
