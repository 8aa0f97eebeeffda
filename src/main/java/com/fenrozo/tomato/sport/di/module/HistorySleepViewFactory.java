/*
 * Returns the view held by HistorySleepModule, via get() or the static resolveView. The view first
 * passes a null check that throws a NullPointerException with the fixed message.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.UnusedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistorySleepViewFactory implements Factory {
    private final HistorySleepModule module;

    public HistorySleepViewFactory(HistorySleepModule module) {
        this.module = module;
    }

    public UnusedContract.UnusedView provideView() {
        return resolveView(module);
    }

    public static UnusedContract.UnusedView resolveView(HistorySleepModule module) {
        return proxyProvideView(module);
    }

    public static HistorySleepViewFactory create(HistorySleepModule module) {
        return new HistorySleepViewFactory(module);
    }

    /**
     * A module made with a null view fails only here, at the first lookup.
     */
    public static UnusedContract.UnusedView proxyProvideView(HistorySleepModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideView();
    }
}
