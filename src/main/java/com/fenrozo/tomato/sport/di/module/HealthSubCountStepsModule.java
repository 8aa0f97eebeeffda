/*
 * Dagger module for a fragment-scoped graph that exposes the RankChartView given to its
 * constructor and binds HealthSubCountStepsModel as the RankChartModel interface.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.fenrozo.tomato.sport.mvp.contract.RankChartContract;
import com.fenrozo.tomato.sport.mvp.model.HealthSubCountStepsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HealthSubCountStepsModule {
    private RankChartContract.RankChartView view;

    /**
     * 构造
     *
     * @param view View层 用于Presenter层请求数据
     */
    public HealthSubCountStepsModule(RankChartContract.RankChartView view) {
        this.view = view;
    }

    @Provides
    @FragmentScope
    RankChartContract.RankChartView getView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    RankChartContract.RankChartModel providePresenter(HealthSubCountStepsModel model) {
        return model;
    }
}
