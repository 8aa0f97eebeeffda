// Stand-in for utilcode's FileIOUtils (short name l): reads a whole file into bytes.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class l {
    private l() {
    }

    /** The file's bytes, or null when it cannot be read. */
    public static byte[] c(String filePath) {
        File file = m.a(filePath);
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
