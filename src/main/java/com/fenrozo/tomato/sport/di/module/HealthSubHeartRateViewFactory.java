/*
 * Returns the LineChartView held by HealthSubHeartRateModule; get passes through provideView and
 * provideInstance to provideViewFromModule, which calls the module's getView. The only state is
 * the module, so each call gives back the reference it was constructed with.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.LineChartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthSubHeartRateViewFactory implements Factory<LineChartContract.LineChartView> {
    private final HealthSubHeartRateModule module;

    public HealthSubHeartRateViewFactory(HealthSubHeartRateModule module) {
        this.module = module;
    }

    public LineChartContract.LineChartView provideView() {
        return provideInstance(module);
    }

    public static LineChartContract.LineChartView provideInstance(HealthSubHeartRateModule instance) {
        return provideViewFromModule(instance);
    }

    public static LineChartContract.LineChartView provideViewFromModule(HealthSubHeartRateModule instance) {
        // A null view in the module makes this throw NullPointerException rather than injecting
        // null.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LineChartContract.LineChartView get() {
        return provideView();
    }

    public static HealthSubHeartRateViewFactory create(HealthSubHeartRateModule module) {
        return new HealthSubHeartRateViewFactory(module);
    }

}
