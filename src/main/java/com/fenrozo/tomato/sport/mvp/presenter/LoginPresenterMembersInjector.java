/*
 * Injects the error handler, application, image loader and app manager into an existing
 * LoginPresenter. It uses the same BaseLoginInjector setters, in the same order, that
 * LoginPresenterFactory applies right after construction. It holds only these four providers and
 * leaves the model and view alone, since those reach the presenter through its constructor.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.fenrozo.tomato.sport.app.base.login.BaseLoginInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector implements MembersInjector {
  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a LoginPresenter makes this throw ClassCastException before any
    // provider is read.
    injectPresenter((LoginPresenter) instance);
  }

  public LoginPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    // Only stores the providers; none of them is called until injection.
    return new LoginPresenterMembersInjector(errorHandler, application, imageLoader, appManager);
  }

  /**
   * One get() per provider per call, in the order error handler, application, image loader, app
   * manager, matching LoginPresenterFactory.createInjected.
   */
  public void injectPresenter(LoginPresenter instance) {
    BaseLoginInjector.setErrorHandler(instance, errorHandler.get());
    BaseLoginInjector.setApplication(instance, application.get());
    BaseLoginInjector.setImageLoader(instance, imageLoader.get());
    BaseLoginInjector.setAppManager(instance, appManager.get());
  }
}
