/*
 * Hands out the RankChartView stored in HealthSubCountStepsModule, routing get through provideView
 * and provideInstance to provideViewFromModule and the module's getView. Holding only the module,
 * it returns the same stored reference on every call, and the static methods do the same given a
 * module.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.RankChartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthSubCountStepsViewFactory implements Factory<RankChartContract.RankChartView> {
    private final HealthSubCountStepsModule module;

    public HealthSubCountStepsViewFactory(HealthSubCountStepsModule module) {
        this.module = module;
    }

    public RankChartContract.RankChartView provideView() {
        return provideInstance(module);
    }

    public static RankChartContract.RankChartView provideInstance(HealthSubCountStepsModule instance) {
        return provideViewFromModule(instance);
    }

    public static RankChartContract.RankChartView provideViewFromModule(HealthSubCountStepsModule instance) {
        // Fails with NullPointerException if the module holds a null view.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RankChartContract.RankChartView get() {
        return provideView();
    }

    public static HealthSubCountStepsViewFactory create(HealthSubCountStepsModule module) {
        return new HealthSubCountStepsViewFactory(module);
    }

}
