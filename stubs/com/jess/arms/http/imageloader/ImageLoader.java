// Stand-in for MVPArms' ImageLoader (com.jess.arms.http.imageloader.ImageLoader): loads images into
// views through a replaceable strategy. The default strategy is LocalImageLoaderStrategy.
package com.jess.arms.http.imageloader;

import android.content.Context;

public class ImageLoader {
    @SuppressWarnings("rawtypes")
    private BaseImageLoaderStrategy strategy;

    public ImageLoader(BaseImageLoaderStrategy<?> strategy) {
        setLoadImgStrategy(strategy);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        strategy.loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        strategy.clear(context, config);
    }

    public void setLoadImgStrategy(BaseImageLoaderStrategy<?> strategy) {
        // A null strategy is swapped for LocalImageLoaderStrategy here, whereas MVPArms'
        // ImageLoader keeps it null and its load call throws.
        this.strategy = strategy == null ? new LocalImageLoaderStrategy() : strategy;
    }

    public BaseImageLoaderStrategy<?> getLoadImgStrategy() {
        return strategy;
    }
}
