/*
 * Holds a model and view passed to its injected constructor, along with four injected framework
 * references. It adds no behaviour of its own. On destroy it runs the base teardown and then drops
 * those four references.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.mvp.contract.PendingContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HealthHabitsPresenter extends BasePresenter<PendingContract.PendingModel, PendingContract.PendingView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HealthHabitsPresenter(PendingContract.PendingModel model, PendingContract.PendingView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected references after the base teardown means this presenter no longer
        // keeps the application or app manager reachable once its screen ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
