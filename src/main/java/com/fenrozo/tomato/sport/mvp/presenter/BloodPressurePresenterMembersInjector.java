/*
 * Fills the four field dependencies of an already-built BloodPressurePresenter from stored
 * providers. injectMembers reads each provider once per call and hands the value to a static
 * setter. BloodPressurePresenterFactory calls the same setters, so both ways of building a
 * presenter set identical fields.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BloodPressurePresenterMembersInjector implements MembersInjector<BloodPressurePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BloodPressurePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BloodPressurePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BloodPressurePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Expects a presenter whose constructor has already run; this method only completes its fields.
   */
  @Override
  public void injectMembers(BloodPressurePresenter instance) {
    injectPresenter(instance);
  }

  /**
   * The order is rxErrorHandler, application, imageLoader, appManager. If a provider throws, the
   * fields set before it stay set.
   */
  public void injectPresenter(BloodPressurePresenter presenter) {
    injectErrorHandler(presenter, errorHandlerProvider.get());
    injectApplication(presenter, applicationProvider.get());
    injectImageLoader(presenter, imageLoaderProvider.get());
    injectAppManager(presenter, appManagerProvider.get());
  }

  /**
   * The error handler is stored in the presenter's rxErrorHandler field.
   */
  public static void injectErrorHandler(BloodPressurePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  /**
   * These setters assign the given value with no null check and overwrite any earlier value.
   */
  public static void injectApplication(BloodPressurePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BloodPressurePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BloodPressurePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
