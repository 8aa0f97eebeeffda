package com.fenrozo.tomato.sport.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.fenrozo.tomato.sport.R;

/**
 * Loads an avatar or picture URL into a view through the app component's image loader, with the
 * app's placeholder while it loads and when it cannot.
 */
public class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImageUrl(Context context, String url, ImageView imageView) {
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                ImageConfigImpl.builder()
                        .url(url)
                        .imageView(imageView)
                        .placeholder(R.drawable.placeholder_image)
                        .errorPic(R.drawable.placeholder_image)
                        .build());
    }
}
