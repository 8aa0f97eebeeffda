/*
 * Sets the error handler, application, image loader and app manager fields on a SharePresenter.
 * The public static setters write straight into the presenter's fields. SharePresenterFactory also
 * calls them right after construction. An injector instance keeps four providers and, through
 * injectMembers and then injectPresenter, fetches one value from each and hands it to those same
 * setters.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SharePresenterMembersInjector implements MembersInjector<SharePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SharePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SharePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SharePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SharePresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Assigns the argument as given with no null check, so a null from a provider is stored as null.
   * The same holds for the three setters below.
   */
  public static void setErrorHandler(SharePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(SharePresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(SharePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(SharePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Fetches each value at call time, in the same order the factory uses. A provider that throws
   * leaves the fields before it already set and the later ones untouched.
   */
  public void injectPresenter(SharePresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }
}
