/*
 * Supplies LinearLayoutManager by calling StepsRankListModule.provideLayoutManager on every get(),
 * which creates a new manager from the view's activity. Both static entry points run the same null
 * check.
 */
package com.fenrozo.tomato.sport.di.module;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StepsRankLayoutManagerFactory implements Factory<LinearLayoutManager> {
    private final StepsRankListModule module;

    public StepsRankLayoutManagerFactory(StepsRankListModule module) {
        this.module = module;
    }

    @Override
    public LinearLayoutManager get() {
        return provideLayoutManager(this.module);
    }

    public static LinearLayoutManager proxyProvideLayoutManager(StepsRankListModule instance) {
        // Any exception from reading the view's activity propagates from here.
        return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LinearLayoutManager provideLayoutManager(StepsRankListModule module) {
        return proxyProvideLayoutManager(module);
    }

    public static StepsRankLayoutManagerFactory create(StepsRankListModule module) {
        return new StepsRankLayoutManagerFactory(module);
    }
}
