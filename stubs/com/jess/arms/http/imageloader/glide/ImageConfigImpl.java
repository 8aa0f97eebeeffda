// Stand-in for MVPArms' glide ImageConfigImpl: an ImageConfig built with
// builder().url(..).imageView(..).imageViews(..).placeholder(..).errorPic(..).build().
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

public class ImageConfigImpl extends ImageConfig {
    private ImageView[] imageViews;

    public static Builder builder() {
        return new Builder();
    }

    public ImageView[] getImageViews() {
        return imageViews;
    }

    public static final class Builder {
        private final ImageConfigImpl config = new ImageConfigImpl();

        public Builder url(String url) {
            config.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            config.imageView = imageView;
            return this;
        }

        public Builder imageViews(ImageView[] imageViews) {
            config.imageViews = imageViews;
            return this;
        }

        public Builder placeholder(int placeholder) {
            config.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            config.errorPic = errorPic;
            return this;
        }

        public ImageConfigImpl build() {
            // Returns the one config this builder fills, so later setters still change it, whereas
            // MVPArms' build makes a new ImageConfigImpl each time.
            return config;
        }
    }
}
