/*
 * Builds HeartRatePresenter instances for Dagger from six providers. The line-chart model and view
 * go to the constructor. An RxErrorHandler, Application, ImageLoader and AppManager are passed in
 * afterwards through HeartRatePresenter_MembersInjector. get() and provideHeartRatePresenter()
 * both end in the static createHeartRatePresenter(), so every path builds the presenter the same
 * way. The factory keeps nothing but its providers, so each call draws a fresh value from every
 * provider, and any reuse of values comes from how those providers are bound.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.LineChartContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HeartRatePresenterFactory
        implements Factory<HeartRatePresenter> {
    private final Provider<LineChartContract.LineChartModel> modelProvider;

    private final Provider<LineChartContract.LineChartView> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public HeartRatePresenterFactory(
            Provider<LineChartContract.LineChartModel> modelProvider,
            Provider<LineChartContract.LineChartView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call returns a newly built presenter; this factory does no caching of its own.
     */
    @Override
    public HeartRatePresenter get() {
        return provideHeartRatePresenter();
    }

    public HeartRatePresenter provideHeartRatePresenter() {
        return createHeartRatePresenter(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Constructor arguments are resolved before any member value. Members follow in a fixed order:
     * error handler, application, image loader, app manager. Each provider is asked exactly once
     * per call.
     */
    public static HeartRatePresenter createHeartRatePresenter(
            Provider<LineChartContract.LineChartModel> modelProvider,
            Provider<LineChartContract.LineChartView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        HeartRatePresenter instance =
                new HeartRatePresenter(modelProvider.get(), viewProvider.get());
        // These values are handed over only after construction, so the presenter's constructor
        // cannot rely on any of the four having been assigned by this factory.
        HeartRatePresenter_MembersInjector.injectErrorHandler(
                instance, rxErrorHandlerProvider.get());
        HeartRatePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        HeartRatePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        HeartRatePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; none of them is called until get() is invoked on the returned
     * factory.
     */
    public static HeartRatePresenterFactory create(
            Provider<LineChartContract.LineChartModel> modelProvider,
            Provider<LineChartContract.LineChartView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new HeartRatePresenterFactory(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Skips all member injection, so the four post-construction values are left for the caller to
     * supply, for example through HeartRatePresenter_MembersInjector.injectMembers.
     */
    public static HeartRatePresenter newHeartRatePresenter(
            LineChartContract.LineChartModel model, LineChartContract.LineChartView view) {
        return new HeartRatePresenter(model, view);
    }
}
