/*
 * Opens the picture selector from the given activity by passing the caller's camera, crop,
 * selection-list and min/max count choices, along with fixed settings, through one chained builder
 * call, with the camera directory from StoragePaths supplied twice.
 */
package com.fenrozo.tomato.sport.app.utils;

import android.app.Activity;

import com.fenrozo.tomato.sport.R;
import com.luck.picture.lib.c_2;
import com.luck.picture.lib.config.b;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectHelper {
    /**
     * selectList is handed to the builder as given, without being copied here.
     */
    public static void openPictureSelector(final Activity activity, boolean openCamera, boolean crop, List<LocalMedia> selectList, int maxSelectNum, int minSelectNum) {
        c_2.a(activity)
                .a(b.b())
                .a(R.style.picture_default_style)
                .c(minSelectNum)
                .d(1)
                .i(4)
                .b(maxSelectNum)
                .p(true)
                .q(false)
                .b(false)
                .n(openCamera)
                .l(true)
                .c(StoragePaths.getCameraDir())
                .a(crop)
                .j(true)
                .k(true)
                .b(StoragePaths.getCameraDir())
                .c(160, 160)
                .a(1, 1)
                .i(true)
                .o(false)
                .c(true)
                .f(true)
                .g(false)
                .h(false)
                .r(false)
                .j(100)
                .a(selectList)
                .l(188);
    }
}
