// Default image strategy of the MVPArms stand-in (there is no image library here): a local file
// path or file:// URL is decoded with BitmapFactory; a remote URL or nothing leaves the placeholder;
// a file that cannot be decoded shows the error image.
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class LocalImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfig> {

    @Override
    public void loadImage(Context context, ImageConfig config) {
        ImageView view = config.getImageView();
        if (view == null) {
            return;
        }
        String url = config.getUrl();
        // A remote URL is never fetched here, unlike MVPArms' Glide strategy, which loads it.
        String path = url == null ? null : url.startsWith("file://") ? url.substring(7) : url.startsWith("/") ? url : null;
        if (path == null) {
            if (config.getPlaceholder() != 0) {
                view.setImageResource(config.getPlaceholder());
            }
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (config.getErrorPic() != 0) {
            view.setImageResource(config.getErrorPic());
        }
    }

    @Override
    public void clear(Context context, ImageConfig config) {
        if (config.getImageView() != null) {
            config.getImageView().setImageDrawable(null);
        }
        if (config instanceof ImageConfigImpl && ((ImageConfigImpl) config).getImageViews() != null) {
            for (ImageView view : ((ImageConfigImpl) config).getImageViews()) {
                view.setImageDrawable(null);
            }
        }
    }
}
