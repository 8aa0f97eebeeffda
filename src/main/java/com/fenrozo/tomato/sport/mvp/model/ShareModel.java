package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.ActivityContract;

import javax.inject.Inject;

/**
 * Share screen model. The screen reads today's figures from the local store and shares through
 * the share SDK, so it makes no server calls.
 */
@com.jess.arms.di.scope.ActivityScope
public class ShareModel extends BaseModel implements ActivityContract.ActivityModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then clears the injected fields; any read of mGson or
     * mApplication after this point sees null, so none may follow.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
