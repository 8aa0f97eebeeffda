// Stand-in for utilcode's FileUtils (short name m): files and folders by path: look up, test,
// create a folder, delete a file or a whole folder.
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

    /** Deletes the folder and all it holds; true when no folder is left there. */
    public static boolean e(String dirPath) {
        File dir = a(dirPath);
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        return dir.isDirectory() && deleteTree(dir);
    }

    /** Deletes the file; true when no file is left there. */
    public static boolean i(String filePath) {
        File file = a(filePath);
        if (file == null) {
            return false;
        }
        return !file.exists() || (file.isFile() && file.delete());
    }

    /** Makes the folder, with its parents, unless it exists; true when a folder is there. */
    public static boolean j(String dirPath) {
        File dir = a(dirPath);
        if (dir == null) {
            return false;
        }
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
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
