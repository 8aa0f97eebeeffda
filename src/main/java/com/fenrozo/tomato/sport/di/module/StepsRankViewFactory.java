/*
 * Supplies the StepsRankView held by StepsRankListModule by calling provideView on every get().
 * Both static entry points reach one null check, so a module built with a null view makes
 * injection fail here.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.StepsRankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StepsRankViewFactory implements Factory<StepsRankContract.StepsRankView> {
    private final StepsRankListModule module;

    public StepsRankViewFactory(StepsRankListModule module) {
        this.module = module;
    }

    @Override
    public StepsRankContract.StepsRankView get() {
        return provideView(this.module);
    }

    public static StepsRankContract.StepsRankView proxyProvideView(StepsRankListModule instance) {
        // Throws NullPointerException with the shown message when the module holds no view.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StepsRankContract.StepsRankView provideView(StepsRankListModule module) {
        return proxyProvideView(module);
    }

    public static StepsRankViewFactory create(StepsRankListModule module) {
        return new StepsRankViewFactory(module);
    }
}
