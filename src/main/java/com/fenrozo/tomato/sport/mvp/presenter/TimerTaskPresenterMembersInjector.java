/*
 * Writes the four field dependencies into an already-built TimerTaskPresenter. injectMembers reads
 * one value from each stored provider and hands it to a static setter. TimerTaskPresenterFactory
 * calls the same setters, so both construction paths end with the same fields filled.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TimerTaskPresenterMembersInjector implements MembersInjector<TimerTaskPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TimerTaskPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<TimerTaskPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TimerTaskPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Expects the presenter's constructor to have run; only fields are set here.
   */
  @Override
  public void injectMembers(TimerTaskPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * The fields are set in the order errorHandler, application, imageLoader, appManager. A provider
   * that throws leaves the earlier fields assigned.
   */
  public void injectPresenter(TimerTaskPresenter presenter) {
    injectErrorHandler(presenter, errorHandlerProvider.get());
    injectApplication(presenter, applicationProvider.get());
    injectImageLoader(presenter, imageLoaderProvider.get());
    injectAppManager(presenter, appManagerProvider.get());
  }

  /**
   * Setters assign directly with no null check, replacing any earlier value.
   */
  public static void injectErrorHandler(TimerTaskPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TimerTaskPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TimerTaskPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TimerTaskPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
