/*
 * Builds DayOfSleepPresenter instances for Dagger from six providers. The HisSleepDay model and
 * view are constructor arguments. An RxErrorHandler, Application, ImageLoader and AppManager are
 * passed afterwards to DayOfSleepPresenterMembersInjector. get() and provideDayOfSleepPresenter()
 * both end in the static createDayOfSleepPresenter(), so they build a presenter in the same way.
 * No instance is kept, and every call draws a fresh value from each provider.
 */
package com.fenrozo.tomato.sport.mvp.presenter.history.sleep;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.HisSleepDayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DayOfSleepPresenterFactory
        implements
        Factory<DayOfSleepPresenter> {
    private final Provider<HisSleepDayContract.HisSleepDayModel> modelProvider;

    private final Provider<HisSleepDayContract.HisSleepDayView> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public DayOfSleepPresenterFactory(
            Provider<HisSleepDayContract.HisSleepDayModel> modelProvider,
            Provider<HisSleepDayContract.HisSleepDayView> viewProvider,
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
     * Returns a new presenter on every call; this factory does no caching.
     */
    @Override
    public DayOfSleepPresenter get() {
        return provideDayOfSleepPresenter();
    }

    public DayOfSleepPresenter provideDayOfSleepPresenter() {
        return createDayOfSleepPresenter(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * The presenter's constructor runs before any of the four members are passed in, so nothing in
     * the constructor can see them.
     */
    public static DayOfSleepPresenter createDayOfSleepPresenter(
            Provider<HisSleepDayContract.HisSleepDayModel> modelProvider,
            Provider<HisSleepDayContract.HisSleepDayView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        DayOfSleepPresenter instance =
                new DayOfSleepPresenter(modelProvider.get(), viewProvider.get());
        DayOfSleepPresenterMembersInjector.injectErrorHandler(
                instance, rxErrorHandlerProvider.get());
        DayOfSleepPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        DayOfSleepPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // The AppManager goes through the method named injectIntegration, not through an
        // injectAppManager method as in the heart-rate factory.
        DayOfSleepPresenterMembersInjector.injectIntegration(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Stores the providers only; none of them is called until get() is invoked.
     */
    public static DayOfSleepPresenterFactory create(
            Provider<HisSleepDayContract.HisSleepDayModel> modelProvider,
            Provider<HisSleepDayContract.HisSleepDayView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new DayOfSleepPresenterFactory(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Builds a presenter with no member values passed. Its application field stays null, and
     * loadSleepData() reads that field, unless the caller supplies a value.
     */
    public static DayOfSleepPresenter newDayOfSleepPresenter(
            HisSleepDayContract.HisSleepDayModel model, HisSleepDayContract.HisSleepDayView view) {
        return new DayOfSleepPresenter(model, view);
    }
}
