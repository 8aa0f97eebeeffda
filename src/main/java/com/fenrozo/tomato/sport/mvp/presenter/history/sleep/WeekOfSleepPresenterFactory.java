/*
 * Dagger factory for WeekOfSleepPresenter. get constructs the presenter from the HisSleepWeekModel
 * and HisSleepWeekView providers, then sets its four injected fields through
 * WeekOfSleepPresenterMembersInjector's static setters. The provider-taking newInstance performs
 * the same two steps from its arguments. The model/view newInstance only constructs and leaves the
 * fields unset. create stores the providers without resolving any of them.
 */
package com.fenrozo.tomato.sport.mvp.presenter.history.sleep;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.HisSleepWeekContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeekOfSleepPresenterFactory implements Factory<WeekOfSleepPresenter> {
    /**
     * Supplies the HisSleepWeekContract.HisSleepWeekModel value used as the constructor's first
     * argument.
     */
    private final Provider<HisSleepWeekContract.HisSleepWeekModel> viewProvider;

    /**
     * Supplies the HisSleepWeekContract.HisSleepWeekView value used as the constructor's second
     * argument.
     */
    private final Provider<HisSleepWeekContract.HisSleepWeekView> modelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> integrationProvider;

    /**
     * Keeps the six providers as they are; no value is requested at this point.
     */
    public WeekOfSleepPresenterFactory(Provider<HisSleepWeekContract.HisSleepWeekModel> viewProvider,
                                       Provider<HisSleepWeekContract.HisSleepWeekView> modelProvider,
                                       Provider<RxErrorHandler> errorHandlerProvider,
                                       Provider<Application> applicationProvider,
                                       Provider<ImageLoader> imageLoaderProvider,
                                       Provider<AppManager> integrationProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.integrationProvider = integrationProvider;
    }

    @Override
    public WeekOfSleepPresenter get() {
        // A new presenter is built on every get, with fresh lookups from both constructor
        // providers. Construction has to come first because field injection needs the instance.
        WeekOfSleepPresenter instance = new WeekOfSleepPresenter(viewProvider.get(), modelProvider.get());
        // Field injection follows the constructor, so the constructor cannot see these four
        // values; they are written in the order error handler, application, image loader, app
        // manager.
        WeekOfSleepPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WeekOfSleepPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        WeekOfSleepPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        WeekOfSleepPresenterMembersInjector.injectIntegration(instance, integrationProvider.get());
        return instance;
    }

    /**
     * Same build-and-inject sequence as get, but the providers come from the parameters instead of
     * the factory's fields.
     */
    public static WeekOfSleepPresenter newInstance(Provider<HisSleepWeekContract.HisSleepWeekModel> viewProvider,
                                                   Provider<HisSleepWeekContract.HisSleepWeekView> modelProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> imageLoaderProvider,
                                                   Provider<AppManager> integrationProvider) {
        WeekOfSleepPresenter instance =
                new WeekOfSleepPresenter(viewProvider.get(), modelProvider.get());
        WeekOfSleepPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WeekOfSleepPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        WeekOfSleepPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        WeekOfSleepPresenterMembersInjector.injectIntegration(instance, integrationProvider.get());
        return instance;
    }

    /**
     * Wraps the providers in a new factory without calling any of them.
     */
    public static WeekOfSleepPresenterFactory create(Provider<HisSleepWeekContract.HisSleepWeekModel> viewProvider,
                                                     Provider<HisSleepWeekContract.HisSleepWeekView> modelProvider,
                                                     Provider<RxErrorHandler> errorHandlerProvider,
                                                     Provider<Application> applicationProvider,
                                                     Provider<ImageLoader> imageLoaderProvider,
                                                     Provider<AppManager> integrationProvider) {
        return new WeekOfSleepPresenterFactory(
                viewProvider, modelProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, integrationProvider);
    }

    /**
     * Calls only the constructor, model first and view second. errorHandler, application,
     * imageLoader and appManager stay unset until a members injector runs on the result.
     */
    public static WeekOfSleepPresenter newInstance(HisSleepWeekContract.HisSleepWeekModel model,
                                                   HisSleepWeekContract.HisSleepWeekView view) {
        return new WeekOfSleepPresenter(
                model,
                view);
    }
}
