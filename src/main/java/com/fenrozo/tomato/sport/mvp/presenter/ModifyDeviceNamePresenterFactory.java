/*
 * Creates a ModifyDeviceNamePresenter whose constructor takes a
 * ReminderProxyContract.Presenter-typed model and a View2 view. It then sets the four framework
 * fields through the static setters of ModifyDeviceNamePresenterMembersInjector. get() and
 * getPresenter() both forward to createInjected, which reads all six providers once per call and
 * returns a new presenter each time. newPresenter is the bare constructor call that createInjected
 * uses, and callers that inject the fields some other way can also use it.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.ReminderProxyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyDeviceNamePresenterFactory implements Factory<ModifyDeviceNamePresenter> {
  /**
   * Typed as ReminderProxyContract.Presenter yet passed as the model argument of the
   * ModifyDeviceNamePresenter constructor.
   */
  private final Provider<ReminderProxyContract.Presenter> model;

  private final Provider<ReminderProxyContract.View2> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public ModifyDeviceNamePresenterFactory(
      Provider<ReminderProxyContract.Presenter> model,
      Provider<ReminderProxyContract.View2> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  @Override
  public ModifyDeviceNamePresenter get() {
    return getPresenter();
  }

  public ModifyDeviceNamePresenter getPresenter() {
    // No instance is cached between calls; each call constructs and injects a new presenter.
    return createInjected(model, view, errorHandler, application, imageLoader, appManager);
  }

  public static ModifyDeviceNamePresenter createInjected(
      Provider<ReminderProxyContract.Presenter> model,
      Provider<ReminderProxyContract.View2> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    // Construction comes first because model and view are constructor arguments; the four
    // framework fields are still unset while the constructor runs.
    ModifyDeviceNamePresenter instance = newPresenter(model.get(), view.get());
    // Same setter order as ModifyDeviceNamePresenterMembersInjector.injectPresenter: error
    // handler, application, image loader, app manager.
    ModifyDeviceNamePresenterMembersInjector.setErrorHandler(instance, errorHandler.get());
    ModifyDeviceNamePresenterMembersInjector.setApplication(instance, application.get());
    ModifyDeviceNamePresenterMembersInjector.setImageLoader(instance, imageLoader.get());
    ModifyDeviceNamePresenterMembersInjector.setAppManager(instance, appManager.get());
    return instance;
  }

  public static ModifyDeviceNamePresenterFactory create(
      Provider<ReminderProxyContract.Presenter> model,
      Provider<ReminderProxyContract.View2> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    // Stores the providers only; none is read until get() is called.
    return new ModifyDeviceNamePresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }

  /**
   * Returns a presenter with only model and view set; the four framework fields must still be
   * injected.
   */
  public static ModifyDeviceNamePresenter newPresenter(ReminderProxyContract.Presenter model,
      ReminderProxyContract.View2 view) {
    return new ModifyDeviceNamePresenter(model, view);
  }
}
