/*
 * Supplies ReserveModel values by pulling a HealthModel from the stored provider, passing it
 * through HealthModule.providePresenter, and rejecting null. The instance path (get,
 * providePresenter, provideInstance) and the static path (provideInstance,
 * providePresenterFromModel) end in the same module call.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.ReserveContract;
import com.fenrozo.tomato.sport.mvp.model.HealthModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthPresenterFactory implements Factory<ReserveContract.ReserveModel> {
    private final HealthModule module;
    /**
     * Consulted once per get call; this class caches nothing, so repeated calls return whatever
     * the provider yields each time.
     */
    private final Provider<HealthModel> modelProvider;

    public HealthPresenterFactory(HealthModule module, Provider<HealthModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public ReserveContract.ReserveModel providePresenter() {
        return provideInstance(module, modelProvider);
    }

    public static ReserveContract.ReserveModel provideInstance(HealthModule instance, Provider<HealthModel> modelProvider) {
        return providePresenterFromModel(instance, modelProvider.get());
    }

    public static ReserveContract.ReserveModel providePresenterFromModel(HealthModule instance, HealthModel model) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReserveContract.ReserveModel get() {
        return providePresenter();
    }

    public static HealthPresenterFactory create(HealthModule module, Provider<HealthModel> modelProvider) {
        return new HealthPresenterFactory(module, modelProvider);
    }

}
