/*
 * Creates HistorySleepPresenter objects from an UnusedContract model and view plus four shared
 * dependencies. The framework calls get(), which goes through createPresenter to the static
 * injectPresenter. injectPresenter constructs the presenter with newInstance, then writes the
 * remaining fields through the static setters of HistorySleepPresenterMembersInjector. No instance
 * is cached, so each get() resolves all six providers again and returns a new presenter.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.UnusedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistorySleepPresenterFactory implements Factory<HistorySleepPresenter> {
  /**
   * Only this provider and viewProvider reach the constructor. The other four are applied after
   * construction.
   */
  private final Provider<UnusedContract.UnusedModel> modelProvider;

  private final Provider<UnusedContract.UnusedView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HistorySleepPresenterFactory(
      Provider<UnusedContract.UnusedModel> modelProvider,
      Provider<UnusedContract.UnusedView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Has no scoping of its own; any reuse of one presenter across requests has to come from the
   * caller.
   */
  @Override
  public HistorySleepPresenter get() {
    return createPresenter();
  }

  public HistorySleepPresenter createPresenter() {
    return injectPresenter(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * A static alternative to the constructor with the same parameter order. It validates nothing.
   */
  public static HistorySleepPresenterFactory create(
      Provider<UnusedContract.UnusedModel> modelProvider,
      Provider<UnusedContract.UnusedView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HistorySleepPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static HistorySleepPresenter injectPresenter(
      Provider<UnusedContract.UnusedModel> modelProvider,
      Provider<UnusedContract.UnusedView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are resolved first because the constructor needs them. The four setters then
    // run in a fixed order, each asking its provider for a value.
    HistorySleepPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    HistorySleepPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    HistorySleepPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    HistorySleepPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    HistorySleepPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Builds a bare presenter. Its error handler, application, image loader and app manager stay
   * unset until a setter or injector assigns them.
   */
  public static HistorySleepPresenter newInstance(UnusedContract.UnusedModel model, UnusedContract.UnusedView rootView) {
    return new HistorySleepPresenter(model, rootView);
  }
}
