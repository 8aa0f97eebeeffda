/*
 * Creates SignPresenter objects from a SignContract.SignModel2 model and a SignView view, then
 * fills four framework fields. get() forwards the six stored providers to createAndInject. That
 * method builds the presenter through newInstance and assigns the rest with
 * SignPresenterMembersInjector's static setters. Each call yields a separate, fully injected
 * presenter.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.fenrozo.tomato.sport.mvp.contract.SignContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignPresenterFactory implements Factory<SignPresenter> {
  /**
   * Typed to SignModel2, so whatever binding feeds this factory must supply that exact type for
   * the constructor call to compile.
   */
  private final Provider<SignContract.SignModel2> modelProvider;

  private final Provider<SignContract.SignView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SignPresenterFactory(Provider<SignContract.SignModel2> modelProvider,
      Provider<SignContract.SignView> rootViewProvider,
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
  public SignPresenter get() {
    return createAndInject(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Equivalent to calling the constructor. No instance is reused between calls.
   */
  public static SignPresenterFactory create(Provider<SignContract.SignModel2> modelProvider,
      Provider<SignContract.SignView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SignPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Plain construction with model and view only. The error handler, application, image loader and
   * app manager fields are not touched here.
   */
  public static SignPresenter newInstance(SignContract.SignModel2 model,
      SignContract.SignView view) {
    return new SignPresenter(model, view);
  }

  public static SignPresenter createAndInject(Provider<SignContract.SignModel2> modelProvider,
      Provider<SignContract.SignView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Construction must finish before the setters can run, because they need the instance. So the
    // four services are assigned afterwards, one provider at a time. An exception from any get()
    // propagates and the half-filled presenter is never returned.
    SignPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SignPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SignPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    SignPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    SignPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
