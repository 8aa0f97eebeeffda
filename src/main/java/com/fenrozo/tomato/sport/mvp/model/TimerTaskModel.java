package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.SportDetailContract;

import javax.inject.Inject;

/**
 * Model of the alarm and timer screen. Its settings go to the band and the local database through the presenter, so it
 * makes no requests of its own.
 */
@com.jess.arms.di.scope.ActivityScope
public class TimerTaskModel extends BaseModel implements SportDetailContract.SportDetailModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TimerTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then nulls the injected fields, which read null for any later
     * use.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
