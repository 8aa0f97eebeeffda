/*
 * Supplies RankListAdapter by taking the ranking list from its provider and passing it to
 * StepsRankListModule.provideAdapter, which wraps it in a new adapter. Every get() repeats both
 * steps, so the list the adapter receives is whatever the list provider returns at that moment.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryStepsRankResponse;
import com.fenrozo.tomato.sport.mvp.ui.adapter.RankListAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StepsRankAdapterFactory implements Factory<RankListAdapter> {
    private final StepsRankListModule module;
    /**
     * Called once per get(); with the scoped binding this is the same list other injectees
     * receive.
     */
    private final Provider<List<QueryStepsRankResponse>> listProvider;

    public StepsRankAdapterFactory(StepsRankListModule module, Provider<List<QueryStepsRankResponse>> listProvider) {
        this.module = module;
        this.listProvider = listProvider;
    }

    @Override
    public RankListAdapter get() {
        return provideAdapter(this.module, this.listProvider);
    }

    public static RankListAdapter provideAdapter(StepsRankListModule module, List<QueryStepsRankResponse> list) {
        // Null is rejected because the binding is not nullable.
        return Preconditions.checkNotNull(module.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RankListAdapter provideAdapter(StepsRankListModule instance, Provider<List<QueryStepsRankResponse>> listProvider) {
        // The list is resolved before the adapter is built.
        return provideAdapter(instance, listProvider.get());
    }

    public static StepsRankAdapterFactory create(StepsRankListModule module, Provider<List<QueryStepsRankResponse>> listProvider) {
        return new StepsRankAdapterFactory(module, listProvider);
    }
}
