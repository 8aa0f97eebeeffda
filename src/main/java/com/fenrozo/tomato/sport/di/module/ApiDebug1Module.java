/*
 * Supplies an activity-scoped Dagger graph with the SportApiContract view given at construction,
 * and with ApiDebug1Model as the SportModel implementation.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.mvp.contract.SportApiContract;
import com.fenrozo.tomato.sport.mvp.model.ApiDebug1Model;

import dagger.Module;
import dagger.Provides;

@Module
public class ApiDebug1Module {

    /**
     * Set once by the constructor. If it is null here, the view factory throws when the view is
     * requested.
     */
    private SportApiContract.SportView view;

    public ApiDebug1Module(SportApiContract.SportView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SportApiContract.SportView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SportApiContract.SportModel provideModel(ApiDebug1Model model) {
        return model;
    }
}
