// Stand-in for PictureSelector's mime-type helper (com.luck.picture.lib.config.b, obfuscated
// name, library not served): b() = the "images" choice, h(type) = the kind of a mime type
// (1 image, 2 video, 3 audio, 0 other).
package com.luck.picture.lib.config;

public final class b {
    private b() {
    }

    /** The "images only" choice for the picker. */
    public static int b() {
        return 1;
    }

    public static int h(String pictureType) {
        if (pictureType == null) {
            return 0;
        }
        if (pictureType.startsWith("image")) {
            return 1;
        }
        if (pictureType.startsWith("video")) {
            return 2;
        }
        return pictureType.startsWith("audio") ? 3 : 0;
    }
}
