/*
 * Sets the error handler, Application, image loader and app manager fields of an
 * OTAUpgradePresenter from four Providers. The instance method injectMembers pulls a value from
 * each provider through injectPresenter. OTAUpgradePresenter_Factory calls the same static setters
 * right after it constructs a presenter, so both paths write the same fields in the same order.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OTAUpgradePresenter_MembersInjector implements MembersInjector<OTAUpgradePresenter> {
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public OTAUpgradePresenter_MembersInjector(
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {

        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static MembersInjector<OTAUpgradePresenter> create(
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        return new OTAUpgradePresenter_MembersInjector(
                errorHandler, application, imageLoader, appManager);
    }

    @Override
    public void injectMembers(OTAUpgradePresenter instance) {
        injectPresenter(instance);
    }

    /**
     * Calls get() once per provider on each call and caches nothing between calls. Each injected
     * presenter receives whatever its provider returns at that moment, including null.
     */
    public void injectPresenter(OTAUpgradePresenter instance) {
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());

    }

    /**
     * Assigns the field directly with no check, so the presenter's errorHandler field must be
     * reachable from this package. A later call simply overwrites the earlier value.
     */
    public static void injectErrorHandler(OTAUpgradePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(OTAUpgradePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(OTAUpgradePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(OTAUpgradePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

}
