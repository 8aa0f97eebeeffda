package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.CalendarContract;

import javax.inject.Inject;

/**
 * Model of the heart rate / blood pressure history calendar. The presenter reads the stored days from SportDataStore itself, so this model has no
 * requests of its own.
 */
@com.jess.arms.di.scope.ActivityScope
public class BloodPressureHistoryModel extends BaseModel implements CalendarContract.CalendarModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BloodPressureHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after the base teardown. From then on mGson and mApplication are
     * null, so nothing may use this model after onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
