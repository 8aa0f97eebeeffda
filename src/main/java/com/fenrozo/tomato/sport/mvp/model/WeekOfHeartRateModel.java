package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.HisSleepWeekContract;

import javax.inject.Inject;

/**
 * Model of the sleep history week page (its module is named after heart rate). The presenter reads the stored days from SportDataStore itself, so this model has no
 * requests of its own.
 */
@com.jess.arms.di.scope.FragmentScope
public class WeekOfHeartRateModel extends BaseModel implements HisSleepWeekContract.HisSleepWeekModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WeekOfHeartRateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then nulls the injected fields; both read null from then on, so
     * the model must not be used afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
