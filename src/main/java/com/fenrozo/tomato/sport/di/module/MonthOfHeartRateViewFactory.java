/*
 * Supplies the HisSleepMonthContract.View2 stored in MonthOfHeartRateModule. Each get() goes
 * through provide, provideFromModule and provideChecked to the module's provideView, with no
 * caching in between.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.HisSleepMonthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthOfHeartRateViewFactory implements Factory<HisSleepMonthContract.View2> {
    private final MonthOfHeartRateModule module;

    public MonthOfHeartRateViewFactory(MonthOfHeartRateModule module) {
        this.module = module;
    }

    @Override
    public HisSleepMonthContract.View2 get() {
        return provide();
    }

    public HisSleepMonthContract.View2 provide() {
        return provideFromModule(module);
    }

    public static HisSleepMonthContract.View2 provideFromModule(MonthOfHeartRateModule module) {
        return provideChecked(module);
    }

    public static MonthOfHeartRateViewFactory create(MonthOfHeartRateModule module) {
        return new MonthOfHeartRateViewFactory(module);
    }

    public static HisSleepMonthContract.View2 provideChecked(MonthOfHeartRateModule module) {
        // Returns the constructor-supplied view, and a null one makes this throw a
        // NullPointerException carrying the message below.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
