/*
 * Produces SplashPresenter objects from a UserInfoContract model and view, then sets four
 * framework fields. get() passes the six stored providers to createAndInject. That method builds
 * through newInstance and fills the remaining fields with SplashPresenterMembersInjector's static
 * setters. Every call creates a distinct presenter and calls each provider exactly once.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.fenrozo.tomato.sport.mvp.contract.UserInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  /**
   * The model and view are UserInfoContract types, so the bindings feeding this factory must
   * provide UserInfoModel and UserInfoView.
   */
  private final Provider<UserInfoContract.UserInfoModel> modelProvider;

  private final Provider<UserInfoContract.UserInfoView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SplashPresenterFactory(Provider<UserInfoContract.UserInfoModel> modelProvider,
      Provider<UserInfoContract.UserInfoView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    return createAndInject(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Behaves like the constructor and returns a fresh factory on every call.
   */
  public static SplashPresenterFactory create(
      Provider<UserInfoContract.UserInfoModel> modelProvider,
      Provider<UserInfoContract.UserInfoView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SplashPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor only. The presenter comes back without its error handler, application, image
   * loader or app manager set by this method.
   */
  public static SplashPresenter newInstance(UserInfoContract.UserInfoModel model,
      UserInfoContract.UserInfoView view) {
    return new SplashPresenter(model, view);
  }

  public static SplashPresenter createAndInject(Provider<UserInfoContract.UserInfoModel> modelProvider,
      Provider<UserInfoContract.UserInfoView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Model and view are resolved first because the constructor takes them. The four services are
    // written only after the object exists. An exception from any provider ends the method without
    // returning the partly filled presenter.
    SplashPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SplashPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SplashPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    SplashPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    SplashPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
