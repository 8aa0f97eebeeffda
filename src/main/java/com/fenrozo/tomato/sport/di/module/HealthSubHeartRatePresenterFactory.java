/*
 * Supplies LineChartModel values. get calls providePresenter, which calls provideInstance; that
 * takes one HealthSubHeartRateModel from the provider and passes it to providePresenterFromModel.
 * There the module maps it to the interface and null is rejected. The static forms take the module
 * with a provider or a ready model, so no factory instance is needed.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.LineChartContract;
import com.fenrozo.tomato.sport.mvp.model.HealthSubHeartRateModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthSubHeartRatePresenterFactory implements Factory<LineChartContract.LineChartModel> {
    private final HealthSubHeartRateModule module;
    /**
     * Read on each get and never cached here, so whether two calls share a model depends on this
     * provider.
     */
    private final Provider<HealthSubHeartRateModel> modelProvider;

    public HealthSubHeartRatePresenterFactory(HealthSubHeartRateModule module,
                                              Provider<HealthSubHeartRateModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public LineChartContract.LineChartModel providePresenter() {
        return provideInstance(module, modelProvider);
    }

    public static LineChartContract.LineChartModel provideInstance(HealthSubHeartRateModule instance,
                                                                   Provider<HealthSubHeartRateModel> modelProvider) {
        return providePresenterFromModel(instance, modelProvider.get());
    }

    public static LineChartContract.LineChartModel providePresenterFromModel(HealthSubHeartRateModule instance,
                                                                             HealthSubHeartRateModel model) {
        // Throws NullPointerException with this message if the module returns null; otherwise
        // passes the value through.
        return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LineChartContract.LineChartModel get() {
        return providePresenter();
    }

    public static HealthSubHeartRatePresenterFactory create(HealthSubHeartRateModule module,
                                                            Provider<HealthSubHeartRateModel> modelProvider) {
        return new HealthSubHeartRatePresenterFactory(module, modelProvider);
    }

}
