/*
 * Supplies the HisSportMonthContract.View2 held by MonthOfStepModule. Each get() runs provide,
 * provideFromModule and provideChecked and reads the module's provideView every time.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.HisSportMonthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthOfStepViewFactory implements Factory<HisSportMonthContract.View2> {
    private final MonthOfStepModule module;

    public MonthOfStepViewFactory(MonthOfStepModule module) {
        this.module = module;
    }

    @Override
    public HisSportMonthContract.View2 get() {
        return provide();
    }

    public HisSportMonthContract.View2 provide() {
        return provideFromModule(module);
    }

    public static HisSportMonthContract.View2 provideFromModule(MonthOfStepModule module) {
        return provideChecked(module);
    }

    public static MonthOfStepViewFactory create(MonthOfStepModule module) {
        return new MonthOfStepViewFactory(module);
    }

    public static HisSportMonthContract.View2 provideChecked(MonthOfStepModule module) {
        // A module created with a null view leads to a NullPointerException here with the message
        // below.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
