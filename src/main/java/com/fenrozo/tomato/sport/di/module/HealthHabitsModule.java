/*
 * Dagger module for an activity-scoped graph that exposes the PendingView given to its constructor
 * and binds HealthHabitsModel as the PendingModel interface.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.mvp.contract.PendingContract;
import com.fenrozo.tomato.sport.mvp.model.HealthHabitsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HealthHabitsModule {
    private PendingContract.PendingView view;
    /**
     * 构造
     *
     * @param view View层 用于Presenter层请求数据
     */
    public HealthHabitsModule(PendingContract.PendingView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    PendingContract.PendingView getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PendingContract.PendingModel providePresenter(HealthHabitsModel model) {
        return model;
    }
}
