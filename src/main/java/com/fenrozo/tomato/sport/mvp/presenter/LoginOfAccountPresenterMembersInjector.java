/*
 * Fills four framework fields of an already-built LoginOfAccountPresenter: the error handler,
 * application, image loader and app manager. Each provider is held until injection time.
 * injectPresenter then takes one value from each provider and hands it to the matching static
 * setter on BaseLoginInjector, always in the same order.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.fenrozo.tomato.sport.app.base.login.BaseLoginInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginOfAccountPresenterMembersInjector implements MembersInjector {
  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException before any provider is read if the object is not a
    // LoginOfAccountPresenter.
    injectPresenter((LoginOfAccountPresenter) instance);
  }

  public LoginOfAccountPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  /**
   * Returns the injector typed as MembersInjector<LoginOfAccountPresenter>, so callers hold it by
   * the interface rather than by this class.
   */
  public static MembersInjector<LoginOfAccountPresenter> create(
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new LoginOfAccountPresenterMembersInjector(
        errorHandler, application, imageLoader, appManager);
  }

  /**
   * Calls get() on each provider once per call, in the order error handler, application, image
   * loader, app manager.
   */
  public void injectPresenter(LoginOfAccountPresenter instance) {
    BaseLoginInjector.setErrorHandler(instance, errorHandler.get());
    BaseLoginInjector.setApplication(instance, application.get());
    BaseLoginInjector.setImageLoader(instance, imageLoader.get());
    BaseLoginInjector.setAppManager(instance, appManager.get());
  }
}
