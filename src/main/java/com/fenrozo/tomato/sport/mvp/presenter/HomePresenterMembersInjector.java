/*
 * Assigns the four shared dependencies and a Gson instance to an existing HomePresenter.
 * injectMembers hands off to injectFields, which resolves each provider once and calls the
 * matching static setter. HomePresenterFactory calls the same setters directly, so both paths
 * write the same fields.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterMembersInjector implements MembersInjector<HomePresenter> {

  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Resolved in injectFields and stored in the presenter's mGson field.
   */
  private final Provider<Gson> gsonProvider;

  public HomePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider) {
    return new HomePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    injectFields(instance);
  }

  /**
   * Fields are set one at a time. A provider that throws stops the sequence, leaving earlier
   * fields updated and later ones as they were.
   */
  public void injectFields(HomePresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
    setGson(instance, gsonProvider.get());
  }

  public static void setErrorHandler(HomePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void setApplication(HomePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(HomePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(HomePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * Plain assignment; a second call replaces the stored Gson and a null is stored as given.
   */
  public static void setGson(HomePresenter instance, Gson gson) {
    instance.mGson = gson;
  }
}
