/*
 * Creates SportPresenter objects from a ReserveContract model and view together with four
 * framework services. Six providers are stored, and get() hands them to createAndInject. That
 * method constructs through newInstance, then assigns the error handler, application, image loader
 * and app manager via SportPresenterMembersInjector's static setters. Each get() yields a new
 * presenter.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.fenrozo.tomato.sport.mvp.contract.ReserveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SportPresenterFactory implements Factory<SportPresenter> {
  /**
   * The model and view use ReserveContract types. Bindings must supply ReserveModel and
   * ReserveView for this factory.
   */
  private final Provider<ReserveContract.ReserveModel> modelProvider;

  private final Provider<ReserveContract.ReserveView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SportPresenterFactory(Provider<ReserveContract.ReserveModel> modelProvider,
      Provider<ReserveContract.ReserveView> rootViewProvider,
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
  public SportPresenter get() {
    return createAndInject(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Same result as the constructor. A new factory is returned on each call.
   */
  public static SportPresenterFactory create(Provider<ReserveContract.ReserveModel> modelProvider,
      Provider<ReserveContract.ReserveView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SportPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs the presenter from model and view only, without setting any of the four service
   * fields.
   */
  public static SportPresenter newInstance(ReserveContract.ReserveModel model,
      ReserveContract.ReserveView view) {
    return new SportPresenter(model, view);
  }

  public static SportPresenter createAndInject(Provider<ReserveContract.ReserveModel> modelProvider,
      Provider<ReserveContract.ReserveView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Order matters because the setters need an existing instance: construct first, then assign
    // services one by one. The SportPresenter constructor therefore runs before those fields are
    // set, and any provider failure propagates without returning the instance.
    SportPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SportPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SportPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    SportPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    SportPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
