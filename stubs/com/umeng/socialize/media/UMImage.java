// Stand-in for UMeng share's image com.umeng.socialize.media.UMImage (library not served): an
// image to share, from a Bitmap or a drawable resource, with an optional thumbnail (short name a).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class UMImage {
    private final Bitmap bitmap;
    private UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public UMImage(Context context, int resId) {
        this.bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /** Sets the thumbnail shown with this image. */
    public void a(UMImage thumb) {
        this.thumb = thumb;
    }

}
