package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.ToggleContract;

import javax.inject.Inject;

/**
 * Model of the message notify screen. The switches live in the local database, which the
 * presenter reads through SportDataStore, so this model has no requests of its own.
 */
@com.jess.arms.di.scope.ActivityScope
public class MessageNotifyModel implements ToggleContract.Presenter {

    /**
     * Set by the constructor rather than by field injection, so it is present before mGson and
     * mApplication are.
     */
    AppManager mAppManager;
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageNotifyModel(AppManager appManager) {
        this.mAppManager = appManager;
    }

    /**
     * There is no base class to call, so this is the whole teardown. All three references are null
     * afterwards.
     */
    @Override
    public void onDestroy() {
        this.mAppManager = null;
        this.mGson = null;
        this.mApplication = null;
    }
}
