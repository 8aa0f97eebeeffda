/*
 * Fragment-scoped presenter for the reservation contract that holds only its injected dependencies
 * and releases them in onDestroy; it makes no model calls of its own.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.mvp.contract.ReserveContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class SportPresenter extends BasePresenter<ReserveContract.ReserveModel, ReserveContract
        .ReserveView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SportPresenter(ReserveContract.ReserveModel model, ReserveContract.ReserveView
            rootView) {
        super(model, rootView);
    }


    /**
     * Runs the base teardown before dropping the injected references, which must not be used
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
