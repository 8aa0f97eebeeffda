/*
 * Dagger module that keeps the HisSportMonthContract.View2 handed to its constructor and binds it.
 * It also binds the injected MonthOfStepModel as the HisSportMonthContract.Presenter, and each
 * binding is held once per fragment-scoped component.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.fenrozo.tomato.sport.mvp.contract.HisSportMonthContract;
import com.fenrozo.tomato.sport.mvp.model.MonthOfStepModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MonthOfStepModule {
    private HisSportMonthContract.View2 view;

    public MonthOfStepModule(HisSportMonthContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HisSportMonthContract.View2 provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    HisSportMonthContract.Presenter providePresenter(MonthOfStepModel model) {
        return model;
    }

}
