/*
 * Sets the RxErrorHandler, Application, ImageLoader and AppManager fields of an existing
 * ForgetPasswordPresenter. injectMembers resolves each stored provider once and passes the value
 * to the matching static setter. ForgetPasswordPresenterFactory invokes those same static setters
 * right after construction, so both paths fill the same four fields. The setters write to
 * presenter fields directly, so those fields must be reachable from within this package.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswordPresenterMembersInjector implements MembersInjector<ForgetPasswordPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ForgetPasswordPresenterMembersInjector(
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
   * Equivalent to the constructor; the providers remain unresolved until injectMembers.
   */
  public static MembersInjector<ForgetPasswordPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ForgetPasswordPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Injecting one presenter more than once resolves the providers each time and replaces all four
   * field values.
   */
  @Override
  public void injectMembers(ForgetPasswordPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * A direct assignment with no validation; a null handler is stored as given.
   */
  public static void injectErrorHandler(
      ForgetPasswordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ForgetPasswordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ForgetPasswordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ForgetPasswordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
