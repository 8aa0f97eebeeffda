// Stand-in for utilcode's FileUtils (short name m): files and folders by path: look up, test,
// make sure a folder is there, delete a file or what a folder holds.
// e is read from StorageCleaner, whose folders (the database's among them) must exist right after
// it runs; j from AppUpgrader, which empties the download folder before writing the new APK there.
package com.blankj.utilcode.util;

import java.io.File;

public final class m {
    private m() {
    }

    /** The file at the path, or null for a null or blank path. */
    public static File a(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }

    /** Whether a file or folder exists at the path. */
    public static boolean b(String filePath) {
        File file = a(filePath);
        return file != null && file.exists();
    }

    /** Makes the folder, with its parents, unless it exists; true when a folder is there. */
    public static boolean e(String dirPath) {
        File dir = a(dirPath);
        if (dir == null) {
            return false;
        }
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    /** Deletes the file; true when no file is left there. */
    public static boolean i(String filePath) {
        File file = a(filePath);
        if (file == null) {
            return false;
        }
        return !file.exists() || (file.isFile() && file.delete());
    }

    /** Deletes all that the folder holds and keeps the folder; true when it is left empty. */
    public static boolean j(String dirPath) {
        File dir = a(dirPath);
        if (dir == null || !dir.isDirectory()) {
            return dir != null && !dir.exists();
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!deleteTree(child)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!deleteTree(child)) {
                    return false;
                }
            }
        }
        return file.delete();
    }
}
