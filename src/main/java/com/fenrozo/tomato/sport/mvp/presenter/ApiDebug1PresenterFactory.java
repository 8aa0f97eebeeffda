/*
 * Builds ApiDebug1Presenter instances from six providers. Both get() and createPresenter()
 * delegate to the static injectPresenter. That method constructs the presenter from the model and
 * view providers, then sets the error handler, application, image loader and app manager through
 * ApiDebug1Presenter_MembersInjector. Every call asks each provider again and constructs a new
 * presenter; the factory caches nothing. The constructor and create take the providers in the same
 * order, so callers must keep that order.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.SportApiContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApiDebug1PresenterFactory implements Factory<ApiDebug1Presenter> {
  /**
   * The model and view providers feed the only two constructor arguments. The other four providers
   * feed field setters after construction.
   */
  private final Provider<SportApiContract.SportModel> modelProvider;

  private final Provider<SportApiContract.SportView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ApiDebug1PresenterFactory(
      Provider<SportApiContract.SportModel> modelProvider,
      Provider<SportApiContract.SportView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ApiDebug1Presenter get() {
    return createPresenter();
  }

  public ApiDebug1Presenter createPresenter() {
    return injectPresenter(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Does the same as the constructor and adds no checks, so a null provider is only noticed when
   * get() dereferences it.
   */
  public static ApiDebug1PresenterFactory create(
      Provider<SportApiContract.SportModel> modelProvider,
      Provider<SportApiContract.SportView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ApiDebug1PresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static ApiDebug1Presenter injectPresenter(
      Provider<SportApiContract.SportModel> modelProvider,
      Provider<SportApiContract.SportView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The presenter has to exist before its fields can be set, so construction comes first. If any
    // later provider throws, the half-filled instance is dropped and nothing is returned.
    ApiDebug1Presenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    ApiDebug1Presenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ApiDebug1Presenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ApiDebug1Presenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ApiDebug1Presenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Takes resolved values instead of providers. The presenter it returns has none of the four
   * injected fields set yet.
   */
  public static ApiDebug1Presenter newInstance(SportApiContract.SportModel model, SportApiContract.SportView rootView) {
    return new ApiDebug1Presenter(model, rootView);
  }
}
