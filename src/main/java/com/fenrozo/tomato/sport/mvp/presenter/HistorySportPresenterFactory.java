/*
 * Builds HistorySportPresenter objects from a SpareContract model and view plus four shared
 * dependencies. get() and createPresenter() both end in the static injectPresenter.
 * injectPresenter calls newInstance with the resolved model and view, then sets the remaining
 * fields with HistorySportPresenterMembersInjector's static setters. Nothing is kept between
 * calls, so every get() produces a separate presenter with freshly resolved dependencies.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.SpareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistorySportPresenterFactory implements Factory<HistorySportPresenter> {
  /**
   * Feeds the constructor together with viewProvider. The remaining providers only feed setters.
   */
  private final Provider<SpareContract.SpareModel> modelProvider;

  private final Provider<SpareContract.SpareView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HistorySportPresenterFactory(
      Provider<SpareContract.SpareModel> modelProvider,
      Provider<SpareContract.SpareView> viewProvider,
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
   * The entry point the framework uses; it adds no caching, so any scoping must be applied
   * elsewhere.
   */
  @Override
  public HistorySportPresenter get() {
    return createPresenter();
  }

  public HistorySportPresenter createPresenter() {
    return injectPresenter(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Mirrors the constructor argument for argument and performs no validation.
   */
  public static HistorySportPresenterFactory create(
      Provider<SpareContract.SpareModel> modelProvider,
      Provider<SpareContract.SpareView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HistorySportPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static HistorySportPresenter injectPresenter(
      Provider<SpareContract.SpareModel> modelProvider,
      Provider<SpareContract.SpareView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction must come before the setters, which need an instance. A throwing provider
    // aborts the method before the presenter is returned.
    HistorySportPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    HistorySportPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    HistorySportPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    HistorySportPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    HistorySportPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a presenter whose four injected fields are still unset.
   */
  public static HistorySportPresenter newInstance(SpareContract.SpareModel model, SpareContract.SpareView rootView) {
    return new HistorySportPresenter(model, rootView);
  }
}
