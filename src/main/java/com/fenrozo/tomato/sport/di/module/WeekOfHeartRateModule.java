/*
 * Supplies fragment-scoped Dagger bindings that pair the HisSleepWeekContract view passed to the
 * constructor with WeekOfHeartRateModel as the matching model.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.fenrozo.tomato.sport.mvp.contract.HisSleepWeekContract;
import com.fenrozo.tomato.sport.mvp.model.WeekOfHeartRateModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WeekOfHeartRateModule {

    private HisSleepWeekContract.HisSleepWeekView view;

    public WeekOfHeartRateModule(HisSleepWeekContract.HisSleepWeekView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HisSleepWeekContract.HisSleepWeekView provideView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    HisSleepWeekContract.HisSleepWeekModel provideModel(WeekOfHeartRateModel model) {
        return model;
    }
}
