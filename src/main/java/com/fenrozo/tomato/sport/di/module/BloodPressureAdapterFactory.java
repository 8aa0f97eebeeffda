/*
 * Builds the HistoryAdapter for the blood pressure screen. It asks a list provider for its list
 * and passes that list to BloodPressureModule.provideAdapter. The instance path (get,
 * provideAdapter) and the static path (create, resolveAdapter, proxyProvideAdapter) both end in
 * the same null check. If the module returns no adapter, that check throws a NullPointerException
 * with the fixed message.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.model.entity.HistoryEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HistoryAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BloodPressureAdapterFactory implements Factory {
    private final BloodPressureModule module;

    public BloodPressureAdapterFactory(BloodPressureModule module, Provider<List<HistoryEntity>> listProvider) {
        this.module = module;
        this.listProvider = listProvider;
    }

    public HistoryAdapter provideAdapter() {
        return resolveAdapter(module, listProvider);
    }

    public static HistoryAdapter resolveAdapter(BloodPressureModule module, Provider<List<HistoryEntity>> listProvider) {
        // The list is fetched from the provider on every call and a new adapter is built each
        // time, because this class caches nothing. Whether the list is shared depends on the
        // provider.
        return proxyProvideAdapter(module, listProvider.get());
    }

    public static BloodPressureAdapterFactory create(BloodPressureModule module, Provider<List<HistoryEntity>> listProvider) {
        return new BloodPressureAdapterFactory(module, listProvider);
    }

    public static HistoryAdapter proxyProvideAdapter(BloodPressureModule instance, List<HistoryEntity> list) {
        return Preconditions.checkNotNull(instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideAdapter();
    }

    private final Provider<List<HistoryEntity>> listProvider;
}
