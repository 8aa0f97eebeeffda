/*
 * Supplies fragment-scoped Dagger bindings for the HisSportDayContract pair: the view given to the
 * constructor, and DayOfStepModel as the model implementation.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.fenrozo.tomato.sport.mvp.contract.HisSportDayContract;
import com.fenrozo.tomato.sport.mvp.model.DayOfStepModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DayOfStepModule {

    /**
     * Held for the module's life and returned as is by provideView.
     */
    private HisSportDayContract.HisSportDayView view;

    public DayOfStepModule(HisSportDayContract.HisSportDayView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HisSportDayContract.HisSportDayView provideView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    HisSportDayContract.HisSportDayModel provideModel(DayOfStepModel model) {
        return model;
    }
}
