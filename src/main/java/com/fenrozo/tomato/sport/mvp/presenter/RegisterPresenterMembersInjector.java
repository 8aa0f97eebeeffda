/*
 * Supplies the four framework dependencies of a RegisterPresenter that already exists. The
 * constructor stores one Provider per dependency. Each injectMembers call pulls a value from every
 * provider and passes it, with the presenter, to the matching static setter on BaseLoginInjector.
 * Nothing is cached here, so repeated injection asks each provider again.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.fenrozo.tomato.sport.app.base.login.BaseLoginInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenterMembersInjector implements MembersInjector<RegisterPresenter> {

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so no value is fetched until injection. A provider
   * that cannot yet supply its object does not fail at this point.
   */
  public RegisterPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {

    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<RegisterPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisterPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Fetches and assigns in a fixed order: error handler, application, image loader, app manager.
   * If any get() throws, the setters before it have already run and the rest are skipped.
   */
  public void injectPresenter(RegisterPresenter instance) {
    BaseLoginInjector.setErrorHandler(instance, errorHandlerProvider.get());

    BaseLoginInjector.setApplication(instance, applicationProvider.get());

    BaseLoginInjector.setImageLoader(instance, imageLoaderProvider.get());

    BaseLoginInjector.setAppManager(instance, appManagerProvider.get());
  }
}
