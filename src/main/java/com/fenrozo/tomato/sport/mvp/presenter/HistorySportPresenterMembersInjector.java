/*
 * Sets the four shared framework dependencies on a HistorySportPresenter that already exists.
 * injectMembers forwards to injectFields, which resolves each provider and passes the value to its
 * static setter. HistorySportPresenterFactory uses the same setters, so they serve both the
 * factory and injector paths.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistorySportPresenterMembersInjector implements MembersInjector<HistorySportPresenter> {

  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public HistorySportPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<HistorySportPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HistorySportPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(HistorySportPresenter instance) {
    injectFields(instance);
  }

  /**
   * The setters are independent, so order does not matter for the result. If one provider throws,
   * the earlier fields keep their new values and the later ones keep their old values.
   */
  public void injectFields(HistorySportPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field write with no check; calling it again replaces the previous handler.
   */
  public static void setErrorHandler(HistorySportPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void setApplication(HistorySportPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(HistorySportPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(HistorySportPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
