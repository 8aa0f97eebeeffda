/*
 * Assigns the error handler, application, image loader and app manager fields of a SleepPresenter.
 * The public static setters do the actual writes and are shared with SleepPresenterFactory. An
 * instance keeps four providers, and injectMembers delegates to injectPresenter, which pulls a
 * value from each provider and passes it to the matching setter.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SleepPresenterMembersInjector implements MembersInjector<SleepPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SleepPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SleepPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SleepPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SleepPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Direct field write with no validation, so a null argument is stored unchanged. This is true of
   * all four setters.
   */
  public static void setErrorHandler(SleepPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(SleepPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(SleepPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(SleepPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Each call asks every provider afresh. The order matches the factory's, so a throwing provider
   * stops the later assignments in both paths.
   */
  public void injectPresenter(SleepPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }
}
