/*
 * Supplies the QueryDataReponse that PersonalInfoModule.provideQueryData obtains from
 * SportDataStore. Each get() passes through provide, provideFromModule and provideChecked and
 * calls the module each time, so this class does no caching of its own.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryDataResponseFactory implements Factory<QueryDataReponse> {
    private final PersonalInfoModule module;

    public QueryDataResponseFactory(PersonalInfoModule module) {
        this.module = module;
    }

    @Override
    public QueryDataReponse get() {
        return provide();
    }

    public QueryDataReponse provide() {
        return provideFromModule(module);
    }

    public static QueryDataReponse provideFromModule(PersonalInfoModule module) {
        return provideChecked(module);
    }

    public static QueryDataResponseFactory create(PersonalInfoModule module) {
        return new QueryDataResponseFactory(module);
    }

    public static QueryDataReponse provideChecked(PersonalInfoModule module) {
        // If SportDataStore has no query data and returns null, injection fails here with a
        // NullPointerException instead of passing null on.
        return Preconditions.checkNotNull(module.provideQueryData(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
