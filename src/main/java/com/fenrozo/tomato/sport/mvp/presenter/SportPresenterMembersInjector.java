/*
 * Sets the error handler, application, image loader and app manager on a SportPresenter. Public
 * static setters write the fields directly and are reused by SportPresenterFactory after
 * construction. An instance of this class stores four providers, and injectMembers forwards to
 * injectPresenter, which takes one value from each provider and passes it to the matching setter.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SportPresenterMembersInjector implements MembersInjector<SportPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SportPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SportPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SportPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SportPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Plain assignment without checks, so null is accepted and stored. A second call overwrites the
   * first value, as with the other three setters.
   */
  public static void setErrorHandler(SportPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(SportPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(SportPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(SportPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Calls each provider at injection time, in the same order as the factory path. A failure
   * partway leaves the fields before it already assigned.
   */
  public void injectPresenter(SportPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }
}
