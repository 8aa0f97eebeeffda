/*
 * Builds a fresh OTAUpgradePresenter on every get() call. It first resolves the model and view
 * providers for the constructor, then sets the four framework fields through the static setters of
 * OTAUpgradePresenter_MembersInjector. get delegates to provide, and provide delegates to the
 * static newInstance with the six stored providers, so all three return a fully injected object.
 * newPresenter is the exception: it only runs the constructor and leaves field injection to the
 * caller.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.OtaUpgradeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OTAUpgradePresenter_Factory implements Factory<OTAUpgradePresenter> {
    private final Provider<OtaUpgradeContract.Presenter> model;
    private final Provider<OtaUpgradeContract.View2> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public OTAUpgradePresenter_Factory(
            Provider<OtaUpgradeContract.Presenter> model,
            Provider<OtaUpgradeContract.View2> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {

        this.model = model;
        this.view = view;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public OTAUpgradePresenter get() {
        return provide();
    }

    public OTAUpgradePresenter provide() {
        return newInstance(model, view, errorHandler, application, imageLoader, appManager);
    }

    public static OTAUpgradePresenter_Factory create(
            Provider<OtaUpgradeContract.Presenter> model,
            Provider<OtaUpgradeContract.View2> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        return new OTAUpgradePresenter_Factory(
                model, view, errorHandler, application, imageLoader, appManager);
    }

    public static OTAUpgradePresenter newInstance(
            Provider<OtaUpgradeContract.Presenter> model,
            Provider<OtaUpgradeContract.View2> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Construction has to come first because the fields belong to the instance. The
        // constructor therefore runs before any of the four injected fields are set and cannot
        // read them.
        OTAUpgradePresenter instance = new OTAUpgradePresenter(model.get(), view.get());

        // If any provider throws from here on, the exception leaves the method, so the
        // half-injected instance is never returned.
        OTAUpgradePresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        OTAUpgradePresenter_MembersInjector.injectApplication(instance, application.get());
        OTAUpgradePresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        OTAUpgradePresenter_MembersInjector.injectAppManager(instance, appManager.get());

        return instance;
    }

    /**
     * Takes ready values rather than providers and skips the setters. The error handler,
     * application, image loader and app manager fields stay as the constructor leaves them.
     */
    public static OTAUpgradePresenter newPresenter(OtaUpgradeContract.Presenter model, OtaUpgradeContract.View2 view) {
        return new OTAUpgradePresenter(model, view);
    }
}
