/*
 * Supplies fragment-scoped Dagger bindings for the HisSportWeekContract pair: the view given to
 * the constructor, and WeekOfStepModel as the model implementation.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.fenrozo.tomato.sport.mvp.contract.HisSportWeekContract;
import com.fenrozo.tomato.sport.mvp.model.WeekOfStepModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WeekOfStepModule {

    /**
     * Held for the module's life and returned as is by provideView.
     */
    private HisSportWeekContract.HisSportWeekView view;

    public WeekOfStepModule(HisSportWeekContract.HisSportWeekView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HisSportWeekContract.HisSportWeekView provideView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    HisSportWeekContract.HisSportWeekModel provideModel(WeekOfStepModel model) {
        return model;
    }
}
