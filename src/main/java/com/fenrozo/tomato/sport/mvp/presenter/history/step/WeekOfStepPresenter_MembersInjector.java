/*
 * Assigns the error handler, Application, image loader and AppManager fields of an existing
 * WeekOfStepPresenter. injectMembers delegates to injectPresenter, which requests one value from
 * each stored Provider and passes it on to a static setter. WeekOfStepPresenter_Factory reuses
 * these setters right after construction. Both routes therefore assign the fields in the same
 * order.
 */
package com.fenrozo.tomato.sport.mvp.presenter.history.step;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeekOfStepPresenter_MembersInjector implements MembersInjector<WeekOfStepPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only the Providers are kept; values are fetched per injection, not here.
   */
  public WeekOfStepPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<WeekOfStepPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WeekOfStepPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(WeekOfStepPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(WeekOfStepPresenter instance) {
    // Fixed order: error handler, application, image loader, app manager; each Provider.get runs
    // once per call, and an exception partway leaves the later fields unassigned.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());

    injectApplication(instance, applicationProvider.get());

    injectImageLoader(instance, imageLoaderProvider.get());

    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(
      WeekOfStepPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(WeekOfStepPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WeekOfStepPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WeekOfStepPresenter instance, AppManager appManager) {
    // The AppManager goes into the field named integration rather than one named after its type.
    instance.integration = appManager;
  }
}
