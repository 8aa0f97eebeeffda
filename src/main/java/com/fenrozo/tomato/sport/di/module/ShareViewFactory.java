/*
 * Supplies the ActivityView stored in ShareModule by calling provideView on every get(). Both
 * static entry points lead to the same null check, so a module built with a null view fails here.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.ActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareViewFactory implements Factory<ActivityContract.ActivityView> {
    private final ShareModule module;

    public ShareViewFactory(ShareModule module) {
        this.module = module;
    }

    @Override
    public ActivityContract.ActivityView get() {
        return provideView(this.module);
    }

    public static ActivityContract.ActivityView proxyProvideView(ShareModule instance) {
        // Throws NullPointerException with the shown message when the module holds no view.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivityContract.ActivityView provideView(ShareModule module) {
        return proxyProvideView(module);
    }

    public static ShareViewFactory create(ShareModule module) {
        return new ShareViewFactory(module);
    }
}
