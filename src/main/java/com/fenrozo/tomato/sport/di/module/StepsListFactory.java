/*
 * Supplies the ranking list from StepsRankListModule.provideStepsList, which creates a new empty
 * ArrayList on each call. Calls from get() and from both static methods pass through the same null
 * check.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryStepsRankResponse;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StepsListFactory implements Factory<List<QueryStepsRankResponse>> {
    private final StepsRankListModule module;

    public StepsListFactory(StepsRankListModule module) {
        this.module = module;
    }

    @Override
    public List<QueryStepsRankResponse> get() {
        return provideStepsList(this.module);
    }

    public static List<QueryStepsRankResponse> proxyProvideStepsList(StepsRankListModule instance) {
        // The module never returns null here, but the check still guards the non-nullable binding.
        return Preconditions.checkNotNull(instance.provideStepsList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each direct call yields a separate empty list, so sharing one list relies on the scoped
     * binding.
     */
    public static List<QueryStepsRankResponse> provideStepsList(StepsRankListModule module) {
        return proxyProvideStepsList(module);
    }

    public static StepsListFactory create(StepsRankListModule module) {
        return new StepsListFactory(module);
    }
}
