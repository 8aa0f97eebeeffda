package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.UnusedContract;

import javax.inject.Inject;

/**
 * Model of the sleep history activity, which only hosts the day and week pages. The presenter reads the stored days from SportDataStore itself, so this model has no
 * requests of its own.
 */
@com.jess.arms.di.scope.ActivityScope
public class HistorySleepModel extends BaseModel implements UnusedContract.UnusedModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HistorySleepModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops both injected fields once the base class has torn down. The model must not be used
     * after that.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
