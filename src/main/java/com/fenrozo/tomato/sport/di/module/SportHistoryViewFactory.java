/*
 * Supplies the SpareView held by SportHistoryModule by calling provideView on every get(). Both
 * static entry points reach the same null check, so a module built with a null view makes
 * injection fail here.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.SpareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportHistoryViewFactory implements Factory<SpareContract.SpareView> {
    private final SportHistoryModule module;

    public SportHistoryViewFactory(SportHistoryModule module) {
        this.module = module;
    }

    @Override
    public SpareContract.SpareView get() {
        return provideView(this.module);
    }

    public static SpareContract.SpareView proxyProvideView(SportHistoryModule instance) {
        // Throws NullPointerException with the shown message when the module holds no view.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SpareContract.SpareView provideView(SportHistoryModule module) {
        return proxyProvideView(module);
    }

    public static SportHistoryViewFactory create(SportHistoryModule module) {
        return new SportHistoryViewFactory(module);
    }
}
