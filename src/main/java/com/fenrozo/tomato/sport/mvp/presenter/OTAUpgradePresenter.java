/*
 * Passes an OtaUpgradeContract model and view to BasePresenter and holds four injected references,
 * which b() sets to null after super.b() returns.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.mvp.contract.OtaUpgradeContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OTAUpgradePresenter extends BasePresenter<OtaUpgradeContract.Presenter, OtaUpgradeContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public OTAUpgradePresenter(OtaUpgradeContract.Presenter model, OtaUpgradeContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
