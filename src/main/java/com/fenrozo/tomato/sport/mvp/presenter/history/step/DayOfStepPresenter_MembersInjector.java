/*
 * Sets the four framework objects a DayOfStepPresenter needs once it already exists: the RxJava
 * error handler, the Application, the image loader and the AppManager. injectMembers goes through
 * injectPresenter, which pulls one value from each stored Provider and hands it to the matching
 * static setter. The static setters can also be called on their own with values already in hand.
 * Nothing here constructs the presenter.
 */
package com.fenrozo.tomato.sport.mvp.presenter.history.step;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DayOfStepPresenter_MembersInjector implements MembersInjector<DayOfStepPresenter> {
  /**
   * Providers are stored rather than values, so each injection asks them again; whether that
   * yields a fresh object depends on how each Provider was bound.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DayOfStepPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<DayOfStepPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DayOfStepPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(DayOfStepPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(DayOfStepPresenter instance) {
    // Order is error handler, application, image loader, app manager, with one Provider.get per
    // field per call; if a Provider throws, the later fields stay unassigned.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());

    injectApplication(instance, applicationProvider.get());

    injectImageLoader(instance, imageLoaderProvider.get());

    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(
      DayOfStepPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(DayOfStepPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DayOfStepPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DayOfStepPresenter instance, AppManager appManager) {
    // The AppManager lands in the field named integration, not in a field named after its type.
    instance.integration = appManager;
  }
}
