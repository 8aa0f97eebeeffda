package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.BarChartContract;

import javax.inject.Inject;

/**
 * Model of the sleep dashboard. SleepPresenter reads the sleep records from the local database
 * itself, so this model makes no requests.
 */
@FragmentScope
public class HealthSubSleepModel extends BaseModel implements BarChartContract.BarChartModel {

    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public HealthSubSleepModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears Gson and Application after the base teardown. Any later access through this model
     * finds null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
