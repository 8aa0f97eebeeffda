package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.SpareContract;

import javax.inject.Inject;

/**
 * Model of the step history activity, which only hosts the day, week and month pages. The presenter reads the stored days from SportDataStore itself, so this model has no
 * requests of its own.
 */
@com.jess.arms.di.scope.ActivityScope
public class SportHistoryModel extends BaseModel implements SpareContract.SpareModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SportHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then nulls the injected fields; the model must not be used
     * after this, as both fields then read null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
