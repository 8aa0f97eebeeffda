/*
 * Hands out the BarChartView stored in HealthSubSleepModule; get goes through provideView and
 * provideInstance to provideViewFromModule and the module's getView. With only the module as
 * state, every call returns the reference the module was built with.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.BarChartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthSubSleepViewFactory implements Factory<BarChartContract.BarChartView> {
    private final HealthSubSleepModule module;

    public HealthSubSleepViewFactory(HealthSubSleepModule module) {
        this.module = module;
    }

    public BarChartContract.BarChartView provideView() {
        return provideInstance(module);
    }

    public static BarChartContract.BarChartView provideInstance(HealthSubSleepModule instance) {
        return provideViewFromModule(instance);
    }

    public static BarChartContract.BarChartView provideViewFromModule(HealthSubSleepModule instance) {
        // Throws NullPointerException if the module holds a null view.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BarChartContract.BarChartView get() {
        return provideView();
    }

    public static HealthSubSleepViewFactory create(HealthSubSleepModule module) {
        return new HealthSubSleepViewFactory(module);
    }

}
