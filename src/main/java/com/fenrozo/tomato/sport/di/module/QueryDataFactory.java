/*
 * Supplies QueryDataReponse from StepsRankListModule.provideQueryData, which reads it from
 * SportDataStore. get() goes through provideQueryData to proxyProvideQueryData, so both static
 * entry points run the same null check.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryDataFactory implements Factory<QueryDataReponse> {
    private final StepsRankListModule module;

    public QueryDataFactory(StepsRankListModule module) {
        this.module = module;
    }

    @Override
    public QueryDataReponse get() {
        return provideQueryData(this.module);
    }
    public static QueryDataReponse proxyProvideQueryData(StepsRankListModule instance) {
        // Throws NullPointerException if the store yields null, because the binding is not
        // declared nullable.
        return Preconditions.checkNotNull(instance.provideQueryData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Kept as a thin alias so callers using either name get identical behaviour.
     */
    public static QueryDataReponse provideQueryData(StepsRankListModule module) {
        return proxyProvideQueryData(module);
    }
    public static QueryDataFactory create(StepsRankListModule module) {
        return new QueryDataFactory(module);
    }
}
