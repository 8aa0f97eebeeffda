/*
 * Builds LoginOfAccountPresenter objects from six providers. get() and createPresenter() both
 * delegate to the static injectPresenter. injectPresenter constructs the presenter from the
 * resolved model and view and then sets the four shared fields through the static helpers of
 * BaseLoginInjector. Every call resolves the providers again and yields a new presenter.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.app.base.login.BaseLoginInjector;
import com.fenrozo.tomato.sport.mvp.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginOfAccountPresenterFactory implements Factory<LoginOfAccountPresenter> {
  /**
   * The model slot is typed as LoginContract.Presenter, and it is passed straight to the
   * constructor as the first argument.
   */
  private final Provider<LoginContract.Presenter> modelProvider;

  /**
   * Supplies the LoginContract.View2 that becomes the constructor's second argument.
   */
  private final Provider<LoginContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginOfAccountPresenterFactory(
      Provider<LoginContract.Presenter> modelProvider,
      Provider<LoginContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Does no caching; each framework request goes through the full build.
   */
  @Override
  public LoginOfAccountPresenter get() {
    return createPresenter();
  }

  public LoginOfAccountPresenter createPresenter() {
    return injectPresenter(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * A static equivalent of the constructor that keeps the same argument order and does no checks.
   */
  public static LoginOfAccountPresenterFactory create(
      Provider<LoginContract.Presenter> modelProvider,
      Provider<LoginContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginOfAccountPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static LoginOfAccountPresenter injectPresenter(
      Provider<LoginContract.Presenter> modelProvider,
      Provider<LoginContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction must precede the four BaseLoginInjector calls, since they write to the
    // instance. If any provider throws, nothing is returned.
    LoginOfAccountPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    BaseLoginInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseLoginInjector.injectApplication(instance, applicationProvider.get());
    BaseLoginInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseLoginInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * The returned presenter has no error handler, application, image loader or app manager until
   * they are injected.
   */
  public static LoginOfAccountPresenter newInstance(LoginContract.Presenter model, LoginContract.View2 rootView) {
    return new LoginOfAccountPresenter(model, rootView);
  }
}
