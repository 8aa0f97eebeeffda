// Stand-in for PictureSelector's picked item com.luck.picture.lib.entity.LocalMedia (library not
// served): a picked file. Short names as the app calls them: a() = its mime type, c() = its path.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;
    private final String pictureType;

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    /** The mime type, e.g. image/jpeg. */
    public String a() {
        return pictureType;
    }

    /** The file path. */
    public String c() {
        return path;
    }
}
