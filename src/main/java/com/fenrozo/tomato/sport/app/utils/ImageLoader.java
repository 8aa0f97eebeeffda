package com.fenrozo.tomato.sport.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.fenrozo.tomato.sport.R;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

/**
 * Loads avatars and other pictures given by address into image views through the app's image
 * loader, with the placeholder image until (or instead of) the picture.
 */
public class ImageLoader extends BaseUtils {

    public static void loadImageUrl(Context context, String url, ImageView imageView) {
        // The context must reach the app's Application, which supplies the component and its image
        // loader. The same picture shows while loading and after a failed load.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                ImageConfigImpl.builder()
                        .url(url)
                        .imageView(imageView)
                        .placeholder(R.drawable.placeholder_image)
                        .errorPic(R.drawable.placeholder_image)
                        .build());
    }
}
