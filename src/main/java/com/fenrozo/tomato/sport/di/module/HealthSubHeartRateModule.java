/*
 * Dagger module for a fragment-scoped graph that exposes the LineChartView passed in and binds
 * HealthSubHeartRateModel as the LineChartModel interface.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.fenrozo.tomato.sport.mvp.contract.LineChartContract;
import com.fenrozo.tomato.sport.mvp.model.HealthSubHeartRateModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HealthSubHeartRateModule {
    private LineChartContract.LineChartView view;

    /**
     * 构造
     *
     * @param view View层 用于Presenter层请求数据
     */
    public HealthSubHeartRateModule(LineChartContract.LineChartView view) {
        this.view = view;
    }

    @Provides
    @FragmentScope
    LineChartContract.LineChartView getView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    LineChartContract.LineChartModel providePresenter(HealthSubHeartRateModel model) {
        return model;
    }
}
