/*
 * Creates a ModifyEmailPresenter whose constructor takes a
 * RegisterOfEmailProxyContract.Presenter-typed model and a View2 view, then sets four framework
 * fields. For that step it calls inject-prefixed static methods on
 * ModifyEmailPresenter_MembersInjector. The Login, Me, MessageNotify and ModifyDeviceName
 * factories call set-prefixed methods instead. get() and getPresenter() forward to createInjected,
 * which reads all six providers once per call and returns a new presenter.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.RegisterOfEmailProxyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyEmailPresenterFactory implements Factory<ModifyEmailPresenter> {
  /**
   * Typed as RegisterOfEmailProxyContract.Presenter yet used as the model argument of the
   * ModifyEmailPresenter constructor.
   */
  private final Provider<RegisterOfEmailProxyContract.Presenter> model;

  private final Provider<RegisterOfEmailProxyContract.View2> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public ModifyEmailPresenterFactory(
      Provider<RegisterOfEmailProxyContract.Presenter> model,
      Provider<RegisterOfEmailProxyContract.View2> view,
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
  public ModifyEmailPresenter get() {
    return getPresenter();
  }

  public ModifyEmailPresenter getPresenter() {
    // Nothing is cached, so each call constructs and injects a separate presenter.
    return createInjected(model, view, errorHandler, application, imageLoader, appManager);
  }

  public static ModifyEmailPresenter createInjected(
      Provider<RegisterOfEmailProxyContract.Presenter> model,
      Provider<RegisterOfEmailProxyContract.View2> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    // Model and view are read first, left to right, because the constructor needs them; the four
    // framework fields stay unset until the calls below.
    ModifyEmailPresenter instance = newPresenter(model.get(), view.get());
    // Field injection goes through ModifyEmailPresenter_MembersInjector's inject-prefixed methods,
    // in the order error handler, application, image loader, app manager; renaming those methods
    // requires changing these four calls.
    ModifyEmailPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
    ModifyEmailPresenter_MembersInjector.injectApplication(instance, application.get());
    ModifyEmailPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
    ModifyEmailPresenter_MembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  public static ModifyEmailPresenterFactory create(
      Provider<RegisterOfEmailProxyContract.Presenter> model,
      Provider<RegisterOfEmailProxyContract.View2> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    // Holds the six providers without reading any of them until get() runs.
    return new ModifyEmailPresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }

  /**
   * Returns a presenter with only model and view; callers using it directly must set the four
   * framework fields themselves.
   */
  public static ModifyEmailPresenter newPresenter(RegisterOfEmailProxyContract.Presenter model,
      RegisterOfEmailProxyContract.View2 view) {
    return new ModifyEmailPresenter(model, view);
  }
}
