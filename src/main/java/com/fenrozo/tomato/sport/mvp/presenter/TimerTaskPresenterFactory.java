/*
 * Builds TimerTaskPresenter objects. get() obtains a SportDetailModel and a SportDetailView for
 * the constructor. It then assigns the error handler, application, image loader and app manager
 * through TimerTaskPresenterMembersInjector's static setters. Providers are held in final fields
 * and queried again on every call, yielding one new presenter each time.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.SportDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TimerTaskPresenterFactory implements Factory<TimerTaskPresenter> {
  /**
   * Supplies the SportDetailModel passed first to the presenter constructor.
   */
  private final Provider<SportDetailContract.SportDetailModel> viewProvider;

  /**
   * Supplies the SportDetailView passed second to the presenter constructor.
   */
  private final Provider<SportDetailContract.SportDetailView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TimerTaskPresenterFactory(Provider<SportDetailContract.SportDetailModel> viewProvider,
      Provider<SportDetailContract.SportDetailView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call delegates to createPresenter and so constructs a separate presenter.
   */
  @Override
  public TimerTaskPresenter get() {
    return createPresenter();
  }

  public TimerTaskPresenter createPresenter() {
    return createInjected(
              viewProvider,
              modelProvider,
              errorHandlerProvider,
              applicationProvider,
              imageLoaderProvider,
              appManagerProvider);
  }

  /**
   * Constructor arguments are resolved before any field is written. The four fields are then
   * filled in a fixed order. The instance is returned only after every provider has answered; an
   * exception from any provider propagates and no presenter is returned.
   */
  public static TimerTaskPresenter createInjected(Provider<SportDetailContract.SportDetailModel> viewProvider,
      Provider<SportDetailContract.SportDetailView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    TimerTaskPresenter instance = new TimerTaskPresenter(viewProvider.get(), modelProvider.get());
    TimerTaskPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimerTaskPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TimerTaskPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TimerTaskPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wiring entry that stores the providers untouched; none is called until get().
   */
  public static TimerTaskPresenterFactory create(Provider<SportDetailContract.SportDetailModel> viewProvider,
      Provider<SportDetailContract.SportDetailView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TimerTaskPresenterFactory(viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only the constructor runs, so errorHandler, application, imageLoader and appManager are not
   * assigned here.
   */
  public static TimerTaskPresenter newInstance(SportDetailContract.SportDetailModel view, SportDetailContract.SportDetailView model) {
    return new TimerTaskPresenter(view, model);
  }
}
