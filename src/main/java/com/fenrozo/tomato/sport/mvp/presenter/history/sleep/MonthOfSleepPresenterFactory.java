/*
 * Dagger factory that builds MonthOfSleepPresenter. get first calls the constructor with values
 * from two providers, then fills the four injected fields through the static setters of
 * MonthOfSleepPresenterMembersInjector. The newInstance overload that takes providers repeats
 * exactly that build-then-inject sequence. The two-argument newInstance only calls the constructor
 * and leaves the injected fields alone. create just wraps the six providers in a factory without
 * asking any of them, so nothing is resolved until get runs.
 */
package com.fenrozo.tomato.sport.mvp.presenter.history.sleep;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.HisSleepMonthContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonthOfSleepPresenterFactory implements Factory<MonthOfSleepPresenter> {
    /**
     * Supplies the HisSleepMonthContract.Presenter value that becomes the presenter constructor's
     * first argument.
     */
    private final Provider<HisSleepMonthContract.Presenter> viewProvider;

    /**
     * Supplies the HisSleepMonthContract.View2 value passed as the constructor's second argument.
     */
    private final Provider<HisSleepMonthContract.View2> modelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> integrationProvider;

    /**
     * Only keeps the six providers; none is queried here, so building the factory cannot fail on a
     * missing dependency.
     */
    public MonthOfSleepPresenterFactory(Provider<HisSleepMonthContract.Presenter> viewProvider,
                                        Provider<HisSleepMonthContract.View2> modelProvider,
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
    public MonthOfSleepPresenter get() {
        // Every get call builds a new presenter and asks each provider again. The constructor must
        // run first because the injected fields can only be written on an existing instance.
        MonthOfSleepPresenter instance = new MonthOfSleepPresenter(viewProvider.get(), modelProvider.get());
        // These fields are set only after construction, so the presenter's constructor must not
        // rely on errorHandler, application, imageLoader or appManager being non-null.
        MonthOfSleepPresenterMembersInjector.injectErrorHandler(
                instance, errorHandlerProvider.get());
        MonthOfSleepPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MonthOfSleepPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MonthOfSleepPresenterMembersInjector.injectIntegration(instance, integrationProvider.get());
        return instance;
    }

    /**
     * Static twin of get that reads the providers from its arguments instead of the factory's
     * fields. The result is just as fully injected as one from get.
     */
    public static MonthOfSleepPresenter newInstance(Provider<HisSleepMonthContract.Presenter> viewProvider,
                                                    Provider<HisSleepMonthContract.View2> modelProvider,
                                                    Provider<RxErrorHandler> errorHandlerProvider,
                                                    Provider<Application> applicationProvider,
                                                    Provider<ImageLoader> imageLoaderProvider,
                                                    Provider<AppManager> integrationProvider) {
        MonthOfSleepPresenter instance =
                new MonthOfSleepPresenter(viewProvider.get(), modelProvider.get());
        MonthOfSleepPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MonthOfSleepPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MonthOfSleepPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MonthOfSleepPresenterMembersInjector.injectIntegration(instance, integrationProvider.get());
        return instance;
    }

    /**
     * Static shortcut to the constructor; the providers are stored, not called.
     */
    public static MonthOfSleepPresenterFactory create(Provider<HisSleepMonthContract.Presenter> viewProvider,
                                                      Provider<HisSleepMonthContract.View2> modelProvider,
                                                      Provider<RxErrorHandler> errorHandlerProvider,
                                                      Provider<Application> applicationProvider,
                                                      Provider<ImageLoader> imageLoaderProvider,
                                                      Provider<AppManager> integrationProvider) {
        return new MonthOfSleepPresenterFactory(
                viewProvider, modelProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, integrationProvider);
    }

    /**
     * Only runs the constructor, model first and view second. The resulting presenter's injected
     * fields stay null until a members injector is applied to it.
     */
    public static MonthOfSleepPresenter newInstance(HisSleepMonthContract.Presenter model,
                                                    HisSleepMonthContract.View2 view) {
        return new MonthOfSleepPresenter(
                model,
                view);
    }
}
