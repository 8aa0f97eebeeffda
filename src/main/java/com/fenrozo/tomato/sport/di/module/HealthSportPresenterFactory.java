/*
 * Builds IdleModel values for the graph set up by HealthSportModule. A call to get runs
 * providePresenter and then provideInstance, which takes one HealthSportModel from the provider
 * and hands it to providePresenterFromModel. That method asks the module to map it to the
 * interface and null-checks the answer. Only the module and provider are held, both fixed at
 * construction.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.IdleContract;
import com.fenrozo.tomato.sport.mvp.model.HealthSportModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthSportPresenterFactory implements Factory<IdleContract.IdleModel> {
    private final HealthSportModule module;
    /**
     * Called on each get; whether calls share a model is left to this provider.
     */
    private final Provider<HealthSportModel> modelProvider;

    public HealthSportPresenterFactory(HealthSportModule module,
                                       Provider<HealthSportModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public IdleContract.IdleModel providePresenter() {
        return provideInstance(module, modelProvider);
    }

    public static IdleContract.IdleModel provideInstance(HealthSportModule instance,
                                                         Provider<HealthSportModel> modelProvider) {
        return providePresenterFromModel(instance, modelProvider.get());
    }

    public static IdleContract.IdleModel providePresenterFromModel(HealthSportModule instance,
                                                                   HealthSportModel model) {
        // A null from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IdleContract.IdleModel get() {
        return providePresenter();
    }

    public static HealthSportPresenterFactory create(HealthSportModule module,
                                                     Provider<HealthSportModel> modelProvider) {
        return new HealthSportPresenterFactory(module, modelProvider);
    }

}
