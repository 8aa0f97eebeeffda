/*
 * Returns the ChartView held by HealthSubBloodPressureModule; get passes through provideView and
 * provideInstance to provideViewFromModule, which reads the module's getView. With only the module
 * as state, every call yields the reference the module was built with.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.ChartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthSubBloodPressureViewFactory implements Factory<ChartContract.ChartView> {
    private final HealthSubBloodPressureModule module;

    public HealthSubBloodPressureViewFactory(HealthSubBloodPressureModule module) {
        this.module = module;
    }

    public ChartContract.ChartView provideView() {
        return provideInstance(module);
    }

    public static ChartContract.ChartView provideInstance(HealthSubBloodPressureModule instance) {
        return provideViewFromModule(instance);
    }

    public static ChartContract.ChartView provideViewFromModule(HealthSubBloodPressureModule instance) {
        // A module built with a null view makes this throw NullPointerException instead of
        // injecting null.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChartContract.ChartView get() {
        return provideView();
    }

    public static HealthSubBloodPressureViewFactory create(HealthSubBloodPressureModule module) {
        return new HealthSubBloodPressureViewFactory(module);
    }

}
