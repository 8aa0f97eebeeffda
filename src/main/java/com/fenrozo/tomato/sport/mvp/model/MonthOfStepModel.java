package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.HisSportMonthContract;

import javax.inject.Inject;

/**
 * Model of the step history month page. The presenter reads the stored days from SportDataStore itself, so this model has no
 * requests of its own.
 */
@com.jess.arms.di.scope.FragmentScope
public class MonthOfStepModel extends BaseModel implements HisSportMonthContract.HisSportMonthModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MonthOfStepModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first. Both injected fields are null afterwards, so nothing may read them
     * once the page is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
