package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.ReminderContract;

import javax.inject.Inject;

/**
 * Model of the device-name screen. The name is sent to the band and kept in the local database by
 * the presenter, so this model asks no server.
 */
@com.jess.arms.di.scope.ActivityScope
public class ModifyDeviceNameModel implements ReminderContract.Presenter {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Not field-injected. The constructor sets it, so unlike mGson and mApplication it is
     * available inside the constructor.
     */
    AppManager mAppManager;

    @Inject
    public ModifyDeviceNameModel(AppManager appManager) {
        this.mAppManager = appManager;
    }

    /**
     * Clears all three references. The model must not be used after this.
     */
    @Override
    public void onDestroy() {
        this.mAppManager = null;
        this.mGson = null;
        this.mApplication = null;
    }
}
