/*
 * Dagger module for an activity-scoped graph that returns the IdleView given to its constructor
 * and binds HealthSportModel as the IdleModel interface.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.mvp.contract.IdleContract;
import com.fenrozo.tomato.sport.mvp.model.HealthSportModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HealthSportModule {
    private IdleContract.IdleView view;

    public HealthSportModule(IdleContract.IdleView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IdleContract.IdleView getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    IdleContract.IdleModel providePresenter(HealthSportModel model) {
        return model;
    }
}
