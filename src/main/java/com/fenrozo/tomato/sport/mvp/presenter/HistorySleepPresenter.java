/*
 * Holds a model and view passed to its injected constructor, along with four injected framework
 * references. It defines no behaviour of its own. On destroy it runs the base teardown and then
 * nulls the error handler, app manager, image loader and application.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.mvp.contract.UnusedContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HistorySleepPresenter extends BasePresenter<UnusedContract.UnusedModel, UnusedContract.UnusedView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HistorySleepPresenter(UnusedContract.UnusedModel model, UnusedContract.UnusedView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared only after the base teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
