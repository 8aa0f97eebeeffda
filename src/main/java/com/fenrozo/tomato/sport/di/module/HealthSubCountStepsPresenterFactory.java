/*
 * Supplies RankChartModel values for the graph built from HealthSubCountStepsModule. A get call
 * runs providePresenter and provideInstance, which fetches one HealthSubCountStepsModel from the
 * provider and hands it to providePresenterFromModel. That method calls the module's
 * providePresenter and null-checks the result. The module and provider are fixed at construction,
 * and the static entry points take them as arguments instead.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.RankChartContract;
import com.fenrozo.tomato.sport.mvp.model.HealthSubCountStepsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthSubCountStepsPresenterFactory implements Factory<RankChartContract.RankChartModel> {
    private final HealthSubCountStepsModule module;
    /**
     * Queried once per get; this class keeps no copy, so whether calls share a model is up to the
     * provider.
     */
    private final Provider<HealthSubCountStepsModel> modelProvider;

    public HealthSubCountStepsPresenterFactory(HealthSubCountStepsModule module,
                                               Provider<HealthSubCountStepsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public RankChartContract.RankChartModel providePresenter() {
        return provideInstance(module, modelProvider);
    }

    public static RankChartContract.RankChartModel provideInstance(HealthSubCountStepsModule instance,
                                                                   Provider<HealthSubCountStepsModel> modelProvider) {
        return providePresenterFromModel(instance, modelProvider.get());
    }

    public static RankChartContract.RankChartModel providePresenterFromModel(HealthSubCountStepsModule instance,
                                                                             HealthSubCountStepsModel model) {
        // Throws NullPointerException with this message on a null result.
        return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RankChartContract.RankChartModel get() {
        return providePresenter();
    }

    public static HealthSubCountStepsPresenterFactory create(HealthSubCountStepsModule module,
                                                             Provider<HealthSubCountStepsModel> modelProvider) {
        return new HealthSubCountStepsPresenterFactory(module, modelProvider);
    }

}
