package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.HisSportDayContract;

import javax.inject.Inject;

/**
 * Model of the step history day page. The presenter reads the stored days from SportDataStore itself, so this model has no
 * requests of its own.
 */
@com.jess.arms.di.scope.FragmentScope
public class DayOfStepModel extends BaseModel implements HisSportDayContract.HisSportDayModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DayOfStepModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base teardown both injected fields become null. A presenter that keeps calling
     * this model after onDestroy would see null values.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
