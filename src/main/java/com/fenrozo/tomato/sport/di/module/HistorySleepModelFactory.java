/*
 * Maps the HistorySleepModel from the given provider to the UnusedContract.UnusedModel type via
 * HistorySleepModule.provideModel, which returns its argument unchanged. The instance methods and
 * the static resolveModel and proxyProvideModel share one path. That path ends in a null check
 * that throws a NullPointerException with the fixed message.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.UnusedContract;
import com.fenrozo.tomato.sport.mvp.model.HistorySleepModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistorySleepModelFactory implements Factory {
    private final HistorySleepModule module;

    public HistorySleepModelFactory(HistorySleepModule module, Provider<HistorySleepModel>modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public UnusedContract.UnusedModel provideModel() {
        return resolveModel(module, modelProvider);
    }

    public static UnusedContract.UnusedModel resolveModel(HistorySleepModule module, Provider<HistorySleepModel>modelProvider) {
        // The provider is asked anew on each call, so any sharing of one model comes from that
        // provider.
        return proxyProvideModel(module, modelProvider.get());
    }

    public static HistorySleepModelFactory create(HistorySleepModule module, Provider<HistorySleepModel>modelProvider) {
        return new HistorySleepModelFactory(module, modelProvider);
    }

    public static UnusedContract.UnusedModel proxyProvideModel(HistorySleepModule instance, HistorySleepModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideModel();
    }

    /**
     * Final and set once in the constructor, even though it is declared last.
     */
    private final Provider<HistorySleepModel> modelProvider;
}
