/*
 * Fills the mErrorHandler, mApplication, mImageLoader and mAppManager fields of an existing
 * HealthSportPresenter. injectMembers resolves one value from each stored provider and routes it
 * through the matching static setter. HealthSportPresenterFactory calls those same setters right
 * after running the constructor, so both paths write the same fields. The setters assign directly
 * to the m-prefixed fields, which therefore must be accessible from this package.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthSportPresenterMembersInjector implements MembersInjector<HealthSportPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HealthSportPresenterMembersInjector(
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
   * Equivalent to the constructor; the providers are resolved only when injectMembers runs.
   */
  public static MembersInjector<HealthSportPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HealthSportPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Every call resolves the providers afresh, so re-injecting a presenter replaces all four fields
   * with the new values.
   */
  @Override
  public void injectMembers(HealthSportPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the handler to mErrorHandler as given, with no check for null.
   */
  public static void injectErrorHandler(
      HealthSportPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(HealthSportPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(HealthSportPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(HealthSportPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
