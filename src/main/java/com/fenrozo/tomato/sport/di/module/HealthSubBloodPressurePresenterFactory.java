/*
 * Supplies ChartModel values. Each get call runs providePresenter, then provideInstance, which
 * pulls one HealthSubBloodPressureModel from the provider and passes it with the module to
 * providePresenterFromModel. There the module maps it to the interface and a null result is
 * rejected. The static methods accept the module plus a provider or a ready model, so a value can
 * be built without a factory instance.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.ChartContract;
import com.fenrozo.tomato.sport.mvp.model.HealthSubBloodPressureModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthSubBloodPressurePresenterFactory implements Factory<ChartContract.ChartModel> {
    private final HealthSubBloodPressureModule module;
    /**
     * Asked for a model on every get, with nothing cached here, so reuse depends on the provider.
     */
    private final Provider<HealthSubBloodPressureModel> modelProvider;

    public HealthSubBloodPressurePresenterFactory(HealthSubBloodPressureModule module,
                                                  Provider<HealthSubBloodPressureModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public ChartContract.ChartModel providePresenter() {
        return provideInstance(module, modelProvider);
    }

    public static ChartContract.ChartModel provideInstance(HealthSubBloodPressureModule instance,
                                                           Provider<HealthSubBloodPressureModel> modelProvider) {
        return providePresenterFromModel(instance, modelProvider.get());
    }

    public static ChartContract.ChartModel providePresenterFromModel(HealthSubBloodPressureModule instance,
                                                                     HealthSubBloodPressureModel model) {
        // Throws NullPointerException with this message on null; otherwise returns the module's
        // value unchanged.
        return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChartContract.ChartModel get() {
        return providePresenter();
    }

    public static HealthSubBloodPressurePresenterFactory create(HealthSubBloodPressureModule module,
                                                                Provider<HealthSubBloodPressureModel> modelProvider) {
        return new HealthSubBloodPressurePresenterFactory(module, modelProvider);
    }

}
