/*
 * Injects the error handler, Application, image loader and app manager into an existing
 * RegisterFinishPresenter in two rounds. The first round passes the values to BaseLoginInjector.
 * The second uses this class's static setters, which write the presenter's own second set of
 * fields: mErrorHandler2, mApplication2, mImageLoader2 and mAppManager2. injectMembers forwards to
 * injectPresenter, and RegisterFinishPresenter_Factory calls the same two sets of setters after it
 * constructs a presenter.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.app.base.login.BaseLoginInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterFinishPresenter_MembersInjector implements MembersInjector<RegisterFinishPresenter> {
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public RegisterFinishPresenter_MembersInjector(
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {

        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Stores the four providers without reading them. Both injection rounds use these same
     * providers.
     */
    public static MembersInjector<RegisterFinishPresenter> create(
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        return new RegisterFinishPresenter_MembersInjector(
                errorHandler, application, imageLoader, appManager);
    }

    @Override
    public void injectMembers(RegisterFinishPresenter instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(RegisterFinishPresenter instance) {
        // Fields of the login base class first, then this class's own
        BaseLoginInjector.injectErrorHandler(instance, errorHandler.get());
        BaseLoginInjector.injectApplication(instance, application.get());
        BaseLoginInjector.injectImageLoader(instance, imageLoader.get());
        BaseLoginInjector.injectAppManager(instance, appManager.get());

        // Makes a fresh get() call per provider, separate from the one handed to the base round
        // above. The two fields for one dependency refer to the same object only if the provider
        // returns the same object on both calls.
        RegisterFinishPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());

        RegisterFinishPresenter_MembersInjector.injectApplication(instance, application.get());

        RegisterFinishPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());

        RegisterFinishPresenter_MembersInjector.injectAppManager(instance, appManager.get());
    }

    /**
     * Touches only mErrorHandler2 and leaves whatever the base round set alone. The field must be
     * visible to this package for the direct write to compile.
     */
    public static void injectErrorHandler(RegisterFinishPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler2 = errorHandler;
    }

    public static void injectApplication(RegisterFinishPresenter instance, Application application) {
        instance.mApplication2 = application;
    }

    public static void injectImageLoader(RegisterFinishPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader2 = imageLoader;
    }

    public static void injectAppManager(RegisterFinishPresenter instance, AppManager appManager) {
        instance.mAppManager2 = appManager;
    }

}
