/*
 * Dagger module for a fragment-scoped graph that exposes the ChartView passed to its constructor
 * and binds HealthSubBloodPressureModel as the ChartModel interface.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.fenrozo.tomato.sport.mvp.contract.ChartContract;
import com.fenrozo.tomato.sport.mvp.model.HealthSubBloodPressureModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HealthSubBloodPressureModule {
    private ChartContract.ChartView view;

    /**
     * 构造
     *
     * @param view View层 用于Presenter层请求数据
     */
    public HealthSubBloodPressureModule(ChartContract.ChartView view) {
        this.view = view;
    }

    @Provides
    @FragmentScope
    ChartContract.ChartView getView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    ChartContract.ChartModel providePresenter(HealthSubBloodPressureModel model) {
        return model;
    }
}
