/*
 * Supplies the RecyclerView layout manager from MeModule.provideLayoutManager, through get() or
 * the static resolveLayoutManager, behind a null check that rejects a null result.
 */
package com.fenrozo.tomato.sport.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeLayoutManagerFactory implements Factory {
    private final MeModule module;

    public MeLayoutManagerFactory(MeModule module) {
        this.module = module;
    }

    public RecyclerView.LayoutManager provideLayoutManager() {
        return resolveLayoutManager(module);
    }

    public static RecyclerView.LayoutManager resolveLayoutManager(MeModule module) {
        return proxyProvideLayoutManager(module);
    }

    public static MeLayoutManagerFactory create(MeModule module) {
        return new MeLayoutManagerFactory(module);
    }

    /**
     * The module reads the view's getActivity3() to build a four-column grid, so it needs a
     * non-null view. A new manager is made on each call.
     */
    public static RecyclerView.LayoutManager proxyProvideLayoutManager(MeModule instance) {
        return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideLayoutManager();
    }
}
