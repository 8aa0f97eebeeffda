/*
 * Assigns an RxErrorHandler, the Application, an ImageLoader and an AppManager to fields of an
 * existing DevicePresenter. injectMembers resolves each of the four stored providers once per call
 * and routes the value through the matching static setter. DevicePresenterFactory uses the same
 * static setters right after construction, so both paths write the same fields. Because the
 * setters assign directly to presenter fields, those fields cannot be private to DevicePresenter.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DevicePresenterMembersInjector implements MembersInjector<DevicePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DevicePresenterMembersInjector(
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
   * Wraps the constructor; the providers stay unresolved until injectMembers is called.
   */
  public static MembersInjector<DevicePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DevicePresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Repeated calls on one presenter replace all four fields with freshly resolved values.
   */
  @Override
  public void injectMembers(DevicePresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * No checks: a null errorHandler is stored as is and will only surface when the presenter uses
   * it.
   */
  public static void injectErrorHandler(DevicePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DevicePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DevicePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DevicePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
