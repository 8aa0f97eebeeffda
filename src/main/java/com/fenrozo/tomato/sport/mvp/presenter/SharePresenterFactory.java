/*
 * Builds SharePresenter objects from an ActivityContract model and view plus four framework
 * services. A factory holds six providers, and get() passes them to the static createAndInject.
 * That method calls the two-argument constructor through newInstance, then writes the other four
 * fields through the static setters of SharePresenterMembersInjector. Every get() makes a new
 * presenter and calls each provider once.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.fenrozo.tomato.sport.mvp.contract.ActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SharePresenterFactory implements Factory<SharePresenter> {
  /**
   * Only the model and view providers feed the constructor. The other four feed field assignment
   * after construction.
   */
  private final Provider<ActivityContract.ActivityModel> modelProvider;

  private final Provider<ActivityContract.ActivityView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SharePresenterFactory(
      Provider<ActivityContract.ActivityModel> modelProvider,
      Provider<ActivityContract.ActivityView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SharePresenter get() {
    return createAndInject(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static entry point with the same effect as the constructor. It returns a new factory on every
   * call and keeps no shared instance.
   */
  public static SharePresenterFactory create(
      Provider<ActivityContract.ActivityModel> modelProvider,
      Provider<ActivityContract.ActivityView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SharePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs without any field injection, so the four service fields stay as the constructor
   * leaves them. Use createAndInject when those fields are needed.
   */
  public static SharePresenter newInstance(ActivityContract.ActivityModel model,
      ActivityContract.ActivityView view) {
    return new SharePresenter(model, view);
  }

  public static SharePresenter createAndInject(Provider<ActivityContract.ActivityModel> modelProvider,
      Provider<ActivityContract.ActivityView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Model is fetched before view, and both before any service, because the constructor needs
    // them. The services are assigned only after it returns, so code inside the SharePresenter
    // constructor cannot see them set by this path.
    SharePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SharePresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SharePresenterMembersInjector.setApplication(instance, applicationProvider.get());
    SharePresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    SharePresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
