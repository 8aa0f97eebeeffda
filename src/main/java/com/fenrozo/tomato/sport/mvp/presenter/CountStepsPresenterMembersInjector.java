/*
 * Fills four field dependencies of an already constructed CountStepsPresenter: an RxErrorHandler,
 * the Application, an ImageLoader and an AppManager. injectMembers pulls one value from each
 * stored provider and passes it to the matching static setter. CountStepsPresenterFactory calls
 * these same static setters directly after it runs the constructor. The setters assign straight to
 * presenter fields, so those fields must be visible within this package.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CountStepsPresenterMembersInjector implements MembersInjector<CountStepsPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CountStepsPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same effect as the constructor; the providers are kept unresolved until injectMembers runs.
   */
  public static MembersInjector<CountStepsPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CountStepsPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calling this again on the same presenter resolves all four providers again and overwrites
   * every field with the new values.
   */
  @Override
  public void injectMembers(CountStepsPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * A plain assignment: whatever is passed, including null, becomes the presenter's errorHandler
   * with no further check.
   */
  public static void injectErrorHandler(
      CountStepsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CountStepsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CountStepsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CountStepsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
