// Stand-in for MVPArms' ImageLoader under its shortened name (com.jess.arms.http.imageloader.c). It
// extends ImageLoader; the AppComponent's one loader is a c, so it serves both names.
package com.jess.arms.http.imageloader;

public class c extends ImageLoader {
    public c(BaseImageLoaderStrategy<?> strategy) {
        super(strategy);
    }
}
