/*
 * Supplies BarChartModel values. Each get runs providePresenter and provideInstance, which pulls
 * one HealthSubSleepModel from the provider and passes it with the module to
 * providePresenterFromModel. That method asks the module to map it to the interface and
 * null-checks the result. The static methods let a caller do the same from a module and a provider
 * or model, without a factory.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.BarChartContract;
import com.fenrozo.tomato.sport.mvp.model.HealthSubSleepModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthSubSleepPresenterFactory implements Factory<BarChartContract.BarChartModel> {
    private final HealthSubSleepModule module;
    /**
     * Queried on every get; nothing is cached here, so reuse is up to the provider.
     */
    private final Provider<HealthSubSleepModel> modelProvider;

    public HealthSubSleepPresenterFactory(HealthSubSleepModule module,
                                          Provider<HealthSubSleepModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public BarChartContract.BarChartModel providePresenter() {
        return provideInstance(module, modelProvider);
    }

    public static BarChartContract.BarChartModel provideInstance(HealthSubSleepModule instance,
                                                                 Provider<HealthSubSleepModel> modelProvider) {
        return providePresenterFromModel(instance, modelProvider.get());
    }

    public static BarChartContract.BarChartModel providePresenterFromModel(HealthSubSleepModule instance,
                                                                           HealthSubSleepModel model) {
        // Throws NullPointerException with this message on null.
        return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BarChartContract.BarChartModel get() {
        return providePresenter();
    }

    public static HealthSubSleepPresenterFactory create(HealthSubSleepModule module,
                                                        Provider<HealthSubSleepModel> modelProvider) {
        return new HealthSubSleepPresenterFactory(module, modelProvider);
    }

}
