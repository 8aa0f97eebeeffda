/*
 * Builds a LoginPresenter by passing its model and view to the constructor, then fills four
 * framework fields through BaseLoginInjector. get() and getPresenter() both route through the
 * static createInjected. That method reads every provider once per call, so each request returns a
 * newly constructed presenter. create() is a static entry point that returns a factory.
 * newPresenter() is a static entry point that returns a bare presenter without the field
 * injection.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.fenrozo.tomato.sport.app.base.login.BaseLoginInjector;
import com.fenrozo.tomato.sport.mvp.contract.LoginProxyContract.LoginProxyModel;
import com.fenrozo.tomato.sport.mvp.contract.LoginProxyContract.LoginProxyView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginProxyModel> model;

  private final Provider<LoginProxyView> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public LoginPresenterFactory(
      Provider<LoginProxyModel> model,
      Provider<LoginProxyView> view,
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
  public LoginPresenter get() {
    // Nothing is cached, so two calls give two separate presenters.
    return getPresenter();
  }

  public LoginPresenter getPresenter() {
    return createInjected(model, view, errorHandler, application, imageLoader, appManager);
  }

  public static LoginPresenter createInjected(
      Provider<LoginProxyModel> model,
      Provider<LoginProxyView> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    // Model and view are read before construction because the constructor needs them; Java
    // evaluates the two get() calls left to right, model first.
    LoginPresenter instance = newPresenter(model.get(), view.get());
    // These fields are set only after the constructor returns, so the LoginPresenter constructor
    // sees them unset; any code that needs the error handler, application, image loader or app
    // manager must run later than construction.
    BaseLoginInjector.setErrorHandler(instance, errorHandler.get());
    BaseLoginInjector.setApplication(instance, application.get());
    BaseLoginInjector.setImageLoader(instance, imageLoader.get());
    BaseLoginInjector.setAppManager(instance, appManager.get());
    return instance;
  }

  /**
   * Wraps the six providers without calling any of them; no provider is read until get() is first
   * called.
   */
  public static LoginPresenterFactory create(
      Provider<LoginProxyModel> model,
      Provider<LoginProxyView> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new LoginPresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }

  /**
   * Returns a presenter without the four framework fields. A caller using this directly must
   * inject them itself, for example through LoginPresenterMembersInjector.
   */
  public static LoginPresenter newPresenter(LoginProxyModel model, LoginProxyView view) {
    return new LoginPresenter(model, view);
  }
}
