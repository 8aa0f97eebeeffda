/*
 * Binds the history screen's SpareView given at construction, and exposes SportHistoryModel as the
 * SpareModel contract. Both bindings are ActivityScope, so one instance serves each component.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.SpareContract;
import com.fenrozo.tomato.sport.mvp.model.SportHistoryModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SportHistoryModule {
    private SpareContract.SpareView view;
    public SportHistoryModule(SpareContract.SpareView view){
        this.view = view;
    }
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SpareContract.SpareView provideView(){
        return this.view;
    }
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SpareContract.SpareModel provideContract(SportHistoryModel historyModel){
        return historyModel;
    }

}
