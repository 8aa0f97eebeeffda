/*
 * Deletes the app's storage directories. The paths are computed once when the class loads, and
 * deleteAllDirs passes each one to m.e only when d.c() is true.
 */
package com.fenrozo.tomato.sport.app.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.m;
import com.jess.arms.b.d;

public class StorageCleaner extends BaseUtils {
    public static String mvpTag = "MVP";
    /**
     * Captured at class load, so a later change in the external-storage mount state does not
     * change these paths.
     */
    public static String downloadDirPath = StoragePaths.getDownloadDir();
    public static String rootDirPath = StoragePaths.getExternalRootDir();
    public static String dbDirPath = StoragePaths.getDbDir();
    public static String logDirPath = StoragePaths.getLogDir();
    public static String cacheDirPath = StoragePaths.getCacheDir2();
    public static String otherDirPath = StoragePaths.getOtherDir();
    public static String cameraDirPath = StoragePaths.getCameraDir();
    public static String patchDirPath = StoragePaths.getPatchDir();
    public static String otaDirPath = StoragePaths.getOtaDir();
    public static String apkDirPath = StoragePaths.getApkDir();

    // Only the result of the last deletion is reported.
    public static boolean deleteAllDirs() {
        // Stays true when d.c() is false, so the method reports success without deleting anything.
        boolean successFlag = true;
        if (d.c()) {
            m.e(downloadDirPath);
            m.e(rootDirPath);
            m.e(dbDirPath);
            m.e(logDirPath);
            m.e(cacheDirPath);
            m.e(otherDirPath);
            m.e(cameraDirPath);
            m.e(patchDirPath);
            m.e(otaDirPath);
            successFlag = m.e(apkDirPath);
        }
        return successFlag;
    }

    public static boolean setTagAndDeleteDirs(String TAG) {
        // A null or empty TAG keeps the previous mvpTag.
        mvpTag = TextUtils.isEmpty(TAG) ? mvpTag : TAG;
        return deleteAllDirs();
    }

}
