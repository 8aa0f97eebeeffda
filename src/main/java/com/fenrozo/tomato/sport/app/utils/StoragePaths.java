/*
 * Builds directory paths for the app's files. Most paths are a fixed subfolder name under the app
 * folder on external storage, or under the internal cache when external storage is not mounted,
 * and end with a separator. The camera folder always sits on external storage.
 */
package com.fenrozo.tomato.sport.app.utils;

import android.os.Environment;

import com.blankj.utilcode.util.ag;
import com.blankj.utilcode.util.b;

import java.io.File;

public class StoragePaths extends BaseUtils {
    public static final String
            ROOT_DIR_NAME = "Android/data/" + b.c(),
            DOWNLOAD = "download",
            CACHE = "cache",
            ICON = "icon",
            FILE = "file",
            LOG = "log",
            DB = "db",
            OTHER = "other",
            CAMERA = "camera",
            PATCH = "patch",
            OTA = "OTA",
            APK = "apk";

    public static boolean isExternalStorageMounted() {
        // Only the fully mounted state counts; a read-only mount returns false, which sends paths
        // to the internal cache.
        return Environment.MEDIA_MOUNTED
                .equals(Environment.getExternalStorageState());
    }

    public static String getDownloadDir() {
        return getStorageDir(DOWNLOAD);
    }

    public static String getCacheDir2() {
        return getStorageDir(CACHE);
    }

    public static String getFileDir() {
        return getStorageDir(FILE);
    }

    public static String getIconDir() {
        return getStorageDir(ICON);
    }

    public static String getLogDir() {
        return getStorageDir(LOG);
    }

    public static String getDbDir() {
        return getStorageDir(DB);
    }

    public static String getOtherDir() {
        return getStorageDir(OTHER);
    }

    public static String getCameraDir() {
        // Skips the mount check and, unlike the results of getStorageDir, has no trailing
        // separator.
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator
                + "/TomatoSports/"
                + CAMERA;
    }

    public static String getPatchDir() {
        return getStorageDir(PATCH);
    }

    public static String getOtaDir() {
        return getStorageDir(OTA);
    }

    public static String getApkDir() {
        return getStorageDir(APK);
    }

    // Uses the app folder on external storage, or the internal cache when it is not mounted.
    public static String getStorageDir(String suffix) {
        // For example, suffix "log" with storage mounted gives
        // <external>/Android/data/<b.c()>/log/. If the internal cache root is null, StringBuilder
        // appends the text "null" before the suffix.
        StringBuilder dirPath = new StringBuilder();
        if (isExternalStorageMounted())
            dirPath.append(getExternalRootDir());
        else
            dirPath.append(getInternalCacheRoot());
        dirPath.append(suffix).append(File.separator);
        return dirPath.toString();
    }

    public static String getExternalRootDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + ROOT_DIR_NAME + File.separator;
    }

    public static String getInternalCacheRoot() {
        File file = ag.a().getCacheDir();
        // Returns null when the platform gives no directory; otherwise the path ends with a
        // separator.
        return file == null ? null : file.getAbsolutePath() + File.separator;
    }

    public static String getInternalFilesRoot() {
        File file = ag.a().getFilesDir();
        return file == null ? null : file.getAbsolutePath() + File.separator;
    }

}
