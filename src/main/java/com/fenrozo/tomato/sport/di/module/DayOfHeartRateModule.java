/*
 * Supplies fragment-scoped Dagger bindings that pair the HisSleepDayContract view passed to the
 * constructor with DayOfHeartRateModel as the matching model.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.fenrozo.tomato.sport.mvp.contract.HisSleepDayContract;
import com.fenrozo.tomato.sport.mvp.model.DayOfHeartRateModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DayOfHeartRateModule {

    private HisSleepDayContract.HisSleepDayView view;

    public DayOfHeartRateModule(HisSleepDayContract.HisSleepDayView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HisSleepDayContract.HisSleepDayView provideView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    HisSleepDayContract.HisSleepDayModel provideModel(DayOfHeartRateModel model) {
        return model;
    }
}
