package com.fenrozo.tomato.sport.app;

import android.app.Application;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ag;
import com.clj.fastble.a_2;
import com.fenrozo.tomato.sport.app.utils.CommonErrorHandler;
import com.fenrozo.tomato.sport.app.utils.TinkerPatchManager;
import com.fenrozo.tomato.sport.mvp.model.api.Api;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

/**
 * The app's Application: sets up what the app's classes read from it (the Application holder,
 * the BLE manager) and builds the AppComponent the screens inject from. The AppComponent is made
 * on first use, so the server setting can still be changed before the first screen opens.
 */
public class SportApplication extends Application implements App {

    /**
     * Setting (a system property) that points the app at another server than {@link Api#APP_DOMAIN},
     * such as a stand-in on this machine.
     */
    public static final String API_DOMAIN_SETTING = "sport.api.domain";

    /**
     * Built on first use by getAppComponent, never in onCreate, so the server setting is read as
     * late as possible.
     */
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        // The platform Application must finish its setup before the app's own holders are given
        // this instance.
        super.onCreate();
        ag.init(this);
        a_2.a().a(this);
        // Hot patch: sets up the patch service and its 3-hour poll (the stand-in never finds a patch).
        TinkerPatchManager.initTinkerPatch();
    }

    @NonNull
    @Override
    public synchronized AppComponent getAppComponent() {
        // Synchronized, so two threads asking at once still build only one component; afterwards
        // the same instance is always returned.
        if (appComponent == null) {
            // The server setting is read only here, once; changing the property after the first
            // call has no effect.
            appComponent = AppComponent.builder(this)
                    .baseUrl(System.getProperty(API_DOMAIN_SETTING, Api.APP_DOMAIN))
                    .responseErrorListener(new CommonErrorHandler())
                    .build();
        }
        return appComponent;
    }
}
