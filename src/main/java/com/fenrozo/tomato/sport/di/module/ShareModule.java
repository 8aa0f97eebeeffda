/*
 * Binds the share screen's ActivityView given at construction, and maps ShareModel onto the
 * ActivityModel contract. Both bindings are under ActivityScope, so one instance serves each
 * component.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.ActivityContract;
import com.fenrozo.tomato.sport.mvp.model.ShareModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ShareModule {
    private ActivityContract.ActivityView view;

    public ShareModule(ActivityContract.ActivityView view){
        this.view = view;
    }
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    ActivityContract.ActivityView provideView(){
        return this.view;
    }
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    ActivityContract.ActivityModel provideContract(ShareModel model){
        return model;
    }

}
