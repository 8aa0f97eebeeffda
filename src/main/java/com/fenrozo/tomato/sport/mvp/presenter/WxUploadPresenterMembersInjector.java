/*
 * Fills the error handler, application, image loader and app manager fields of an existing
 * WxUploadPresenter. injectMembers reads each stored provider once and passes the value to a
 * static setter. WxUploadPresenterFactory uses the same setters after construction, so both paths
 * leave the same fields set.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WxUploadPresenterMembersInjector implements MembersInjector<WxUploadPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WxUploadPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<WxUploadPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WxUploadPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Meant for presenters built elsewhere; the constructor must already have run.
   */
  @Override
  public void injectMembers(WxUploadPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * The fixed order is errorHandler, application, imageLoader, appManager. A throwing provider
   * leaves the earlier fields set and the rest unchanged.
   */
  public void injectPresenter(WxUploadPresenter presenter) {
    injectErrorHandler(presenter, errorHandlerProvider.get());
    injectApplication(presenter, applicationProvider.get());
    injectImageLoader(presenter, imageLoaderProvider.get());
    injectAppManager(presenter, appManagerProvider.get());
  }

  /**
   * Each setter stores its argument as given, with no null check. A null presenter fails with
   * NullPointerException.
   */
  public static void injectErrorHandler(WxUploadPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WxUploadPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WxUploadPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WxUploadPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
