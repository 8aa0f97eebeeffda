/*
 * Creates HomePresenter objects from a WeatherContract model and view, four shared dependencies
 * and a Gson instance. get() passes through createPresenter to the static injectPresenter.
 * injectPresenter builds the presenter with newInstance and then assigns five fields through
 * HomePresenterMembersInjector's static setters, with Gson last. Each get() resolves all seven
 * providers again and returns a new presenter, since nothing is cached.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.WeatherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  /**
   * With viewProvider, supplies the constructor's two arguments. The remaining five providers are
   * applied as fields afterwards.
   */
  private final Provider<WeatherContract.WeatherModel> modelProvider;

  private final Provider<WeatherContract.WeatherView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The only extra dependency compared with the other presenter factories in this package; it is
   * injected after the four shared fields.
   */
  private final Provider<Gson> gsonProvider;

  public HomePresenterFactory(
      Provider<WeatherContract.WeatherModel> modelProvider,
      Provider<WeatherContract.WeatherView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Adds no scoping, so repeated calls produce distinct presenters.
   */
  @Override
  public HomePresenter get() {
    return createPresenter();
  }

  public HomePresenter createPresenter() {
    return injectPresenter(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }

  /**
   * Same parameter order as the constructor, which it calls without any checks.
   */
  public static HomePresenterFactory create(
      Provider<WeatherContract.WeatherModel> modelProvider,
      Provider<WeatherContract.WeatherView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new HomePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }

  public static HomePresenter injectPresenter(
      Provider<WeatherContract.WeatherModel> modelProvider,
      Provider<WeatherContract.WeatherView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    // The presenter is built before any setter runs. A provider failure at any step means no
    // presenter is returned.
    HomePresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    HomePresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    HomePresenterMembersInjector.setApplication(instance, applicationProvider.get());
    HomePresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    HomePresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    HomePresenterMembersInjector.setGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Leaves the five injected fields, including mGson, unset.
   */
  public static HomePresenter newInstance(WeatherContract.WeatherModel model, WeatherContract.WeatherView rootView) {
    return new HomePresenter(model, rootView);
  }
}
