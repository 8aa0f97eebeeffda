/*
 * Creates DevicePresenter objects for Dagger. An UpgradeModel and an UpgradeView go to the
 * constructor, and an RxErrorHandler, Application, ImageLoader and AppManager are assigned
 * afterwards through DevicePresenterMembersInjector's static setters. The six providers are
 * captured at construction; get() calls createPresenter(), which passes them to the static
 * newInstance that resolves them and assembles the presenter. No instance is kept, so every get()
 * returns a newly constructed DevicePresenter.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.UpgradeContract.UpgradeModel;
import com.fenrozo.tomato.sport.mvp.contract.UpgradeContract.UpgradeView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DevicePresenterFactory implements Factory<DevicePresenter> {
  /**
   * Stored as a provider so the model is resolved when each presenter is built, not when this
   * factory is created.
   */
  private final Provider<UpgradeModel> modelProvider;

  private final Provider<UpgradeView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DevicePresenterFactory(
      Provider<UpgradeModel> modelProvider,
      Provider<UpgradeView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Dagger calls this; it builds a new presenter on every call rather than reusing one.
   */
  @Override
  public DevicePresenter get() {
    return createPresenter();
  }

  public DevicePresenter createPresenter() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The model is resolved before the view because Java evaluates constructor arguments left to
   * right. The four field values are fetched and set only after the constructor returns, so the
   * constructor body runs before this method has assigned them.
   */
  public static DevicePresenter newInstance(
      Provider<UpgradeModel> modelProvider,
      Provider<UpgradeView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    DevicePresenter instance =
        new DevicePresenter(modelProvider.get(), viewProvider.get());
    // Sets fields in the same sequence as DevicePresenterMembersInjector.injectMembers (error
    // handler, application, image loader, app manager). Keeping both paths aligned means providers
    // whose get() has side effects are called in the same order either way.
    DevicePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    DevicePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DevicePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DevicePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, exactly as the constructor does; none of them is called until
   * get().
   */
  public static DevicePresenterFactory create(
      Provider<UpgradeModel> modelProvider,
      Provider<UpgradeView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DevicePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor-only path: the four field dependencies are left for the caller to inject, for
   * example with DevicePresenterMembersInjector.injectMembers, before the presenter is used.
   */
  public static DevicePresenter newInstance(UpgradeModel model, UpgradeView view) {
    return new DevicePresenter(model, view);
  }
}
