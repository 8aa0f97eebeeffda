/*
 * Fills the four framework fields of a MonthOfStepPresenter that has already been constructed:
 * error handler, Application, image loader and AppManager. injectMembers delegates to
 * injectPresenter, which reads each stored Provider once and passes the value to a static setter.
 * MonthOfStepPresenter_Factory calls those same static setters directly after running the
 * constructor, so both ways of setting up the presenter assign the fields identically.
 */
package com.fenrozo.tomato.sport.mvp.presenter.history.step;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonthOfStepPresenter_MembersInjector implements MembersInjector<MonthOfStepPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the Providers for later; no value is requested until an injection runs.
   */
  public MonthOfStepPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MonthOfStepPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MonthOfStepPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MonthOfStepPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(MonthOfStepPresenter instance) {
    // Each call asks every Provider again, in this order; a Provider that throws stops the
    // sequence and leaves the remaining fields as they were.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());

    injectApplication(instance, applicationProvider.get());

    injectImageLoader(instance, imageLoaderProvider.get());

    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(
      MonthOfStepPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(MonthOfStepPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MonthOfStepPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MonthOfStepPresenter instance, AppManager appManager) {
    // The AppManager is stored in the field named integration, so code reading it must use that
    // name.
    instance.integration = appManager;
  }
}
