/*
 * Binds the sport-detail view passed in at construction, and exposes TimerTaskModel as the
 * SportDetailModel contract. Both bindings are ActivityScope, so one instance serves each
 * component.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.SportDetailContract;
import com.fenrozo.tomato.sport.mvp.model.TimerTaskModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TimerTaskModule {
    private SportDetailContract.SportDetailView view;
    public TimerTaskModule(SportDetailContract.SportDetailView view){
        this.view = view;
    }
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SportDetailContract.SportDetailView provideView(){
        return this.view;
    }
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SportDetailContract.SportDetailModel provideContract(TimerTaskModel model){
        return model;
    }
}
