/*
 * Injects four dependencies into an existing HealthHabitsPresenter, writing its mErrorHandler,
 * mApplication, mImageLoader and mAppManager fields. injectMembers resolves each stored provider
 * once and hands the value to the matching static setter. HealthHabitsPresenterFactory calls the
 * same setters directly after construction. Since the setters assign straight to these m-prefixed
 * fields, the fields have to be visible within this package.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthHabitsPresenterMembersInjector implements MembersInjector<HealthHabitsPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HealthHabitsPresenterMembersInjector(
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
   * Same as the constructor; providers are not called until injectMembers.
   */
  public static MembersInjector<HealthHabitsPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HealthHabitsPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * A second call on the same presenter resolves all four providers again and overwrites each
   * field.
   */
  @Override
  public void injectMembers(HealthHabitsPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Stores the argument in mErrorHandler unchanged, null included.
   */
  public static void injectErrorHandler(
      HealthHabitsPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(HealthHabitsPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(HealthHabitsPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(HealthHabitsPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
