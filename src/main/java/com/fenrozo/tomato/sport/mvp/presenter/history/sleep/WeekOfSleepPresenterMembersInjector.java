/*
 * Dagger members injector for WeekOfSleepPresenter. injectMembers asks each of its four providers
 * for a value and stores it into the presenter's errorHandler, application, imageLoader and
 * appManager fields. The per-field static methods carry out the writes, and
 * WeekOfSleepPresenterFactory calls them directly after constructing a presenter. create is a
 * static alternative to the constructor.
 */
package com.fenrozo.tomato.sport.mvp.presenter.history.sleep;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeekOfSleepPresenterMembersInjector implements MembersInjector<WeekOfSleepPresenter> {
    /**
     * Asked once per injectMembers call, so repeated injections re-resolve every dependency.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> integrationProvider;

    /**
     * Providers are only stored; resolution waits until injectMembers.
     */
    public WeekOfSleepPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                               Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> integrationProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.integrationProvider = integrationProvider;
    }

    public static MembersInjector<WeekOfSleepPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> integrationProvider) {
        return new WeekOfSleepPresenterMembersInjector(
                errorHandlerProvider, applicationProvider, imageLoaderProvider, integrationProvider);
    }

    @Override
    public void injectMembers(WeekOfSleepPresenter instance) {
        // Writes happen in this order; if a provider throws partway through, the fields after it
        // keep their old values.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectIntegration(instance, integrationProvider.get());
    }

    /**
     * Unchecked assignment, so passing null clears the field.
     */
    public static void injectErrorHandler(
            WeekOfSleepPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(
            WeekOfSleepPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(
            WeekOfSleepPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectIntegration(
            WeekOfSleepPresenter instance, AppManager integration) {
        // The integration argument is stored in the presenter's appManager field.
        instance.appManager = integration;
    }
}
