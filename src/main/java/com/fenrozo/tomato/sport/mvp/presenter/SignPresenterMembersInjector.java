/*
 * Fills the four framework fields of a SignPresenter. Static setters assign each field directly
 * and are reused by SignPresenterFactory after it constructs a presenter. An instance of this
 * injector instead holds four providers and, on injectMembers, routes through injectPresenter to
 * fetch one value from each and pass it to the same setters.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignPresenterMembersInjector implements MembersInjector<SignPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SignPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SignPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SignPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SignPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Writes the field directly with no check, so null or a repeated value simply replaces whatever
   * was there. The other three setters behave the same way.
   */
  public static void setErrorHandler(SignPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(SignPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(SignPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(SignPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Calls every provider again on each invocation, so injecting the same presenter twice can swap
   * in new objects if the providers return new ones.
   */
  public void injectPresenter(SignPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }
}
