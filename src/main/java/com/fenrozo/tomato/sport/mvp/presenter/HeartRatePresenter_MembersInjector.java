/*
 * Assigns four framework objects into the mErrorHandler, mApplication, mImageLoader and
 * mAppManager fields of an already constructed HeartRatePresenter. injectMembers() draws one value
 * from each stored provider and passes it to the matching static inject method. The
 * HeartRatePresenter factory calls those static methods directly instead of going through an
 * instance of this class.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HeartRatePresenter_MembersInjector
        implements
        MembersInjector<HeartRatePresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public HeartRatePresenter_MembersInjector(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface; the providers are stored, not
     * called.
     */
    public static MembersInjector<HeartRatePresenter> create(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new HeartRatePresenter_MembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Draws a new value from each provider on every call, so injecting the same presenter twice
     * replaces all four fields.
     */
    @Override
    public void injectMembers(HeartRatePresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * The static inject methods write straight into package-visible fields, which is why this
     * class must stay in the presenter's package; a null argument is stored as null.
     */
    public static void injectErrorHandler(
            HeartRatePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(HeartRatePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(HeartRatePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(HeartRatePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
