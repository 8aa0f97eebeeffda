/*
 * Builds HistoryPresenter instances for Dagger from eight providers. A calendar model and view are
 * the constructor arguments. An RxErrorHandler, Application, ImageLoader, AppManager,
 * HistoryAdapter and a list of HistoryEntity values are passed on after construction. get() goes
 * through provideHistoryPresenter() to the static createHistoryPresenter(), which constructs the
 * presenter and then makes six calls on HistoryPresenterMembersInjector. The factory holds no
 * state beyond its providers, so each get() produces a new presenter and asks every provider once;
 * whether the adapter and list are shared between presenters depends on how those providers are
 * bound.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.CalendarContract;
import com.fenrozo.tomato.sport.mvp.model.entity.HistoryEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HistoryAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryPresenterFactory
        implements
        Factory<HistoryPresenter> {
    private final Provider<CalendarContract.CalendarModel> modelProvider;

    private final Provider<CalendarContract.CalendarView> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Supplies the adapter handed over after construction; nothing here ties it to the entity list
     * provided below.
     */
    private final Provider<HistoryAdapter> adapterProvider;

    /**
     * Whatever list this provider returns is passed as-is to setEntities, so if the binding hands
     * out a shared list, presenters receive that same object.
     */
    private final Provider<List<HistoryEntity>> entitiesProvider;

    public HistoryPresenterFactory(
            Provider<CalendarContract.CalendarModel> modelProvider,
            Provider<CalendarContract.CalendarView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<HistoryAdapter> adapterProvider,
            Provider<List<HistoryEntity>> entitiesProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
        this.entitiesProvider = entitiesProvider;
    }

    @Override
    public HistoryPresenter get() {
        return provideHistoryPresenter();
    }

    public HistoryPresenter provideHistoryPresenter() {
        return createHistoryPresenter(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider,
                entitiesProvider);
    }

    /**
     * Order is fixed: constructor arguments first, then error handler, application, image loader,
     * app manager, adapter and entity list. Each provider is called once per presenter.
     */
    public static HistoryPresenter createHistoryPresenter(
            Provider<CalendarContract.CalendarModel> modelProvider,
            Provider<CalendarContract.CalendarView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<HistoryAdapter> adapterProvider,
            Provider<List<HistoryEntity>> entitiesProvider) {
        HistoryPresenter instance = new HistoryPresenter(modelProvider.get(), viewProvider.get());
        HistoryPresenterMembersInjector.setErrorHandler(instance, rxErrorHandlerProvider.get());
        HistoryPresenterMembersInjector.setApplication(instance, applicationProvider.get());
        HistoryPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        HistoryPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
        // The adapter and the entity list come from separate providers in separate calls; neither
        // is built from the other here.
        HistoryPresenterMembersInjector.setAdapter(instance, adapterProvider.get());
        HistoryPresenterMembersInjector.setEntities(instance, entitiesProvider.get());
        return instance;
    }

    /**
     * Only stores the eight providers; none is called until get() is invoked.
     */
    public static HistoryPresenterFactory create(
            Provider<CalendarContract.CalendarModel> modelProvider,
            Provider<CalendarContract.CalendarView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<HistoryAdapter> adapterProvider,
            Provider<List<HistoryEntity>> entitiesProvider) {
        return new HistoryPresenterFactory(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider,
                entitiesProvider);
    }

    /**
     * Constructs the presenter without any of the six post-construction values, leaving them to be
     * supplied separately by the caller.
     */
    public static HistoryPresenter newHistoryPresenter(
            CalendarContract.CalendarModel model, CalendarContract.CalendarView view) {
        return new HistoryPresenter(model, view);
    }
}
