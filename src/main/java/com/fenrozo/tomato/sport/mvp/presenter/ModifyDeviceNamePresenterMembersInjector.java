/*
 * Sets the error handler, application, image loader and app manager on an existing
 * ModifyDeviceNamePresenter. injectPresenter reads each of the four providers once and passes the
 * values to public static setters, which assign the presenter's fields directly.
 * ModifyDeviceNamePresenterFactory calls the same setters after construction.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyDeviceNamePresenterMembersInjector implements MembersInjector {
  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  @Override
  public void injectMembers(Object instance) {
    // A non-ModifyDeviceNamePresenter argument throws ClassCastException here before any provider
    // is read.
    injectPresenter((ModifyDeviceNamePresenter) instance);
  }

  public ModifyDeviceNamePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  public static MembersInjector<ModifyDeviceNamePresenter> create(
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new ModifyDeviceNamePresenterMembersInjector(errorHandler, application, imageLoader, appManager);
  }

  /**
   * Reads each provider once per call, in this fixed order; calling it again reassigns all four
   * fields with freshly read values.
   */
  public void injectPresenter(ModifyDeviceNamePresenter instance) {
    setErrorHandler(instance, errorHandler.get());
    setApplication(instance, application.get());
    setImageLoader(instance, imageLoader.get());
    setAppManager(instance, appManager.get());
  }

  /**
   * Plain field assignment, so null is stored as is and a later call overwrites the value.
   */
  public static void setErrorHandler(ModifyDeviceNamePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(ModifyDeviceNamePresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(ModifyDeviceNamePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Same direct assignment as the other setters; the field cannot be private for this to compile.
   */
  public static void setAppManager(ModifyDeviceNamePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
