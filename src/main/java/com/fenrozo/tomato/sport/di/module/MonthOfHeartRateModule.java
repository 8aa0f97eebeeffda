/*
 * Dagger module that holds the HisSleepMonthContract.View2 passed in and binds it. It also returns
 * the injected MonthOfHeartRateModel as the HisSleepMonthContract.Presenter, and both are held
 * once per fragment-scoped component rather than per activity.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.fenrozo.tomato.sport.mvp.contract.HisSleepMonthContract;
import com.fenrozo.tomato.sport.mvp.model.MonthOfHeartRateModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MonthOfHeartRateModule {
    private HisSleepMonthContract.View2 view;

    public MonthOfHeartRateModule(HisSleepMonthContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HisSleepMonthContract.View2 provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    HisSleepMonthContract.Presenter providePresenter(MonthOfHeartRateModel model) {
        return model;
    }

}
