/*
 * Model for a PendingContract screen, scoped with ActivityScope, that holds an injected
 * Application and Gson next to the repository manager it hands to BaseModel, and declares no data
 * methods of its own.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.PendingContract;

import javax.inject.Inject;

@ActivityScope
public class HealthHabitsModel extends BaseModel implements PendingContract.PendingModel {

    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public HealthHabitsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // The injected references are dropped after the base teardown, so any use of mGson or
        // mApplication after onDestroy sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
