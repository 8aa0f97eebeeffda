package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.BleTimerContract;

import javax.inject.Inject;

/**
 * Model of the heart-rate and blood-pressure timer screen. Its settings go to the band and the local database through the presenter, so it
 * makes no requests of its own.
 */
@com.jess.arms.di.scope.ActivityScope
public class AddTimerTaskModel extends BaseModel implements BleTimerContract.BleTimerModel {

    /**
     * Field-injected by AddTimerTaskModel_Factory after the constructor runs, so both are null
     * inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddTimerTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // References are dropped so a destroyed model holds no Application or Gson; the model must
        // not be used afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
