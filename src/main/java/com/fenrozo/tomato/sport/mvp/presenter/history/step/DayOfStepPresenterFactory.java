/*
 * Dagger factory for DayOfStepPresenter. get builds the presenter from the HisSportDayModel and
 * HisSportDayView providers, then passes one value from each remaining provider to the matching
 * static inject method of DayOfStepPresenter_MembersInjector. The provider-taking newInstance
 * repeats that sequence from its parameters. The model/view newInstance only runs the constructor.
 * create stores the providers, and nothing is resolved until get runs.
 */
package com.fenrozo.tomato.sport.mvp.presenter.history.step;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.HisSportDayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DayOfStepPresenterFactory implements Factory<DayOfStepPresenter> {
    /**
     * Supplies the HisSportDayModel value passed as the presenter constructor's first argument.
     */
    private final Provider<HisSportDayContract.HisSportDayModel> viewProvider;

    /**
     * Supplies the HisSportDayView value passed as the constructor's second argument.
     */
    private final Provider<HisSportDayContract.HisSportDayView> modelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> integrationProvider;

    /**
     * Only stores the providers; no lookup happens here.
     */
    public DayOfStepPresenterFactory(Provider<HisSportDayContract.HisSportDayModel> viewProvider,
                                     Provider<HisSportDayContract.HisSportDayView> modelProvider,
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
    public DayOfStepPresenter get() {
        // A new presenter is built on each get call. The four setters can only run once the
        // instance exists, so the constructor cannot use those fields.
        DayOfStepPresenter instance = new DayOfStepPresenter(viewProvider.get(), modelProvider.get());
        // The error handler goes through injectRxErrorHandler, and the integrationProvider value
        // goes through injectAppManager.
        DayOfStepPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        DayOfStepPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        DayOfStepPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        DayOfStepPresenter_MembersInjector.injectAppManager(instance, integrationProvider.get());
        return instance;
    }

    /**
     * Same construction and injection as get, with every provider taken from the arguments.
     */
    public static DayOfStepPresenter newInstance(Provider<HisSportDayContract.HisSportDayModel> viewProvider,
                                                 Provider<HisSportDayContract.HisSportDayView> modelProvider,
                                                 Provider<RxErrorHandler> errorHandlerProvider,
                                                 Provider<Application> applicationProvider,
                                                 Provider<ImageLoader> imageLoaderProvider,
                                                 Provider<AppManager> integrationProvider) {
        DayOfStepPresenter instance = new DayOfStepPresenter(viewProvider.get(), modelProvider.get());
        DayOfStepPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        DayOfStepPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        DayOfStepPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        DayOfStepPresenter_MembersInjector.injectAppManager(instance, integrationProvider.get());
        return instance;
    }

    /**
     * Wraps the six providers in a factory without calling them.
     */
    public static DayOfStepPresenterFactory create(Provider<HisSportDayContract.HisSportDayModel> viewProvider,
                                                   Provider<HisSportDayContract.HisSportDayView> modelProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> imageLoaderProvider,
                                                   Provider<AppManager> integrationProvider) {
        return new DayOfStepPresenterFactory(
                viewProvider, modelProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, integrationProvider);
    }

    /**
     * Calls only the constructor, model then view; the four injected fields stay unset on the
     * returned presenter.
     */
    public static DayOfStepPresenter newInstance(HisSportDayContract.HisSportDayModel model,
                                                 HisSportDayContract.HisSportDayView view) {
        return new DayOfStepPresenter(
                model,
                view);
    }
}
