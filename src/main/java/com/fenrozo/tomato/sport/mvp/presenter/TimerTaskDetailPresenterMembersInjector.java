/*
 * Completes an existing TimerTaskDetailPresenter by writing its error handler, application, image
 * loader and app manager fields. injectMembers pulls one value from each stored provider and
 * forwards it to a static setter. TimerTaskDetailPresenterFactory calls the same setters after
 * construction, so both paths fill identical fields.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TimerTaskDetailPresenterMembersInjector implements MembersInjector<TimerTaskDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TimerTaskDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<TimerTaskDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TimerTaskDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * For presenters created outside the factory; the constructor must already have run.
   */
  @Override
  public void injectMembers(TimerTaskDetailPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * The order is errorHandler, application, imageLoader, appManager. If a provider throws, the
   * fields set before it stay assigned.
   */
  public void injectPresenter(TimerTaskDetailPresenter presenter) {
    injectErrorHandler(presenter, errorHandlerProvider.get());
    injectApplication(presenter, applicationProvider.get());
    injectImageLoader(presenter, imageLoaderProvider.get());
    injectAppManager(presenter, appManagerProvider.get());
  }

  /**
   * Every static setter writes its argument directly and does no null check. A null presenter
   * raises NullPointerException.
   */
  public static void injectErrorHandler(TimerTaskDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TimerTaskDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TimerTaskDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Overwrites any appManager value set earlier.
   */
  public static void injectAppManager(TimerTaskDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
