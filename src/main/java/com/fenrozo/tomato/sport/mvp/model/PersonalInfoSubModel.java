package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.ShareContract;

import javax.inject.Inject;

/**
 * Model of the profile wizard; the wizard hands its values back to the caller, so it has no calls.
 */
@ActivityScope
public class PersonalInfoSubModel extends BaseModel implements ShareContract.Presenter {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonalInfoSubModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first. Both injected fields are null afterwards, so the model must not be
     * used past this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
