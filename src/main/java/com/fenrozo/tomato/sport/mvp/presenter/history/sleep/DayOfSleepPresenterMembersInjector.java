/*
 * Dagger members injector for DayOfSleepPresenter. It holds four providers, and on each
 * injectMembers call it asks every provider for one value. It writes the values into the
 * presenter's errorHandler, application, imageLoader and appManager fields. The static inject
 * methods hold the actual field writes and need no injector instance, so callers can reuse them on
 * a presenter they built themselves. create is only a static shortcut to the constructor.
 */
package com.fenrozo.tomato.sport.mvp.presenter.history.sleep;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DayOfSleepPresenterMembersInjector implements MembersInjector<DayOfSleepPresenter> {
    /**
     * Each provider is asked for a value once per injectMembers call, so a binding that is not
     * scoped hands every presenter its own object.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> integrationProvider;

    /**
     * Only stores the providers; no dependency is resolved until injectMembers runs.
     */
    public DayOfSleepPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                              Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> integrationProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.integrationProvider = integrationProvider;
    }

    public static MembersInjector<DayOfSleepPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> integrationProvider) {
        return new DayOfSleepPresenterMembersInjector(
                errorHandlerProvider, applicationProvider, imageLoaderProvider, integrationProvider);
    }

    @Override
    public void injectMembers(DayOfSleepPresenter instance) {
        // Fields are written in a fixed order: error handler, application, image loader, then app
        // manager. If a provider throws, the fields after it stay unset.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectIntegration(instance, integrationProvider.get());
    }

    /**
     * Plain field write with no check, so a null argument is stored as null.
     */
    public static void injectErrorHandler(
            DayOfSleepPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(
            DayOfSleepPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(
            DayOfSleepPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectIntegration(
            DayOfSleepPresenter instance, AppManager integration) {
        // The value passed as integration lands in the field named appManager.
        instance.appManager = integration;
    }
}
