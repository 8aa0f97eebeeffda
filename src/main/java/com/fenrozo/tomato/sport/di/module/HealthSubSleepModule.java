/*
 * Dagger module for a fragment-scoped graph that exposes the BarChartView given to its constructor
 * and binds HealthSubSleepModel as the BarChartModel interface.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.fenrozo.tomato.sport.mvp.contract.BarChartContract;
import com.fenrozo.tomato.sport.mvp.model.HealthSubSleepModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HealthSubSleepModule {
    private BarChartContract.BarChartView view;
    /**
     * 构造
     *
     * @param view View层 用于Presenter层请求数据
     */
    public HealthSubSleepModule(BarChartContract.BarChartView view) {
        this.view = view;
    }
    @Provides
    @FragmentScope
    BarChartContract.BarChartView getView() {
        return this.view;
    }
    @FragmentScope
    @Provides
    BarChartContract.BarChartModel providePresenter(HealthSubSleepModel model) {
        return model;
    }
}
