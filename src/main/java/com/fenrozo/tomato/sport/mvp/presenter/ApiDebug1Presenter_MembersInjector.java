/*
 * Fills four dependency fields of an existing ApiDebug1Presenter: the error handler, Application,
 * image loader and app manager, each taken from its own Provider. A caller builds the injector
 * once with create or the constructor, then calls injectMembers for each presenter. injectMembers
 * routes through injectPresenter to four static setters. Those setters write straight into the
 * presenter's mErrorHandler, mApplication, mImageLoader and mAppManager fields, so these fields
 * must stay visible inside this package.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApiDebug1Presenter_MembersInjector implements MembersInjector<ApiDebug1Presenter> {
  /**
   * Kept for the injector's whole lifetime; get() is not called here but once per injection.
   */
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<AppManager> appManager;

  public ApiDebug1Presenter_MembersInjector(
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {

    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  public static MembersInjector<ApiDebug1Presenter> create(
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new ApiDebug1Presenter_MembersInjector(
        errorHandler, application, imageLoader, appManager);
  }

  @Override
  public void injectMembers(ApiDebug1Presenter instance) {
    injectPresenter(instance);
  }

  /**
   * Reads every provider again on each call, so injecting the same presenter twice replaces all
   * four fields with whatever the providers return then. A null from a provider is stored as is,
   * since nothing here checks it.
   */
  public void injectPresenter(ApiDebug1Presenter instance) {
    injectErrorHandler(instance, errorHandler.get());
    injectApplication(instance, application.get());
    injectImageLoader(instance, imageLoader.get());
    injectAppManager(instance, appManager.get());

  }

  public static void injectErrorHandler(ApiDebug1Presenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(ApiDebug1Presenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(ApiDebug1Presenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(ApiDebug1Presenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
