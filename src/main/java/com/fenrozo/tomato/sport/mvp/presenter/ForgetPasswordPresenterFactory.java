/*
 * Builds ForgetPasswordPresenter objects for Dagger. A PasswordResetModel and a PasswordResetView
 * are passed to the constructor, and then an RxErrorHandler, Application, ImageLoader and
 * AppManager are assigned through ForgetPasswordPresenterMembersInjector's static setters. The six
 * providers are stored at construction; get() goes through createPresenter() to the static
 * newInstance, which resolves them and assembles the result. No presenter is retained, so every
 * get() returns a freshly constructed one.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.PasswordResetContract.PasswordResetModel;
import com.fenrozo.tomato.sport.mvp.contract.PasswordResetContract.PasswordResetView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswordPresenterFactory implements Factory<ForgetPasswordPresenter> {
  /**
   * A provider rather than a model instance, so the model is fetched for each presenter at build
   * time.
   */
  private final Provider<PasswordResetModel> modelProvider;

  private final Provider<PasswordResetView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ForgetPasswordPresenterFactory(
      Provider<PasswordResetModel> modelProvider,
      Provider<PasswordResetView> viewProvider,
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
   * Called by Dagger; produces a new presenter on every call.
   */
  @Override
  public ForgetPasswordPresenter get() {
    return createPresenter();
  }

  public ForgetPasswordPresenter createPresenter() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Java's left-to-right argument evaluation resolves the model before the view. The four field
   * values are resolved and set only once the constructor has returned, so the constructor body
   * runs before this method assigns them. A throwing provider aborts the build and nothing is
   * returned.
   */
  public static ForgetPasswordPresenter newInstance(
      Provider<PasswordResetModel> modelProvider,
      Provider<PasswordResetView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    ForgetPasswordPresenter instance =
        new ForgetPasswordPresenter(modelProvider.get(), viewProvider.get());
    // Field order matches ForgetPasswordPresenterMembersInjector.injectMembers: error handler,
    // application, image loader, app manager. Providers with side effects are therefore hit in the
    // same order on both injection paths.
    ForgetPasswordPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    ForgetPasswordPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    ForgetPasswordPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ForgetPasswordPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers exactly as the constructor does, without resolving them.
   */
  public static ForgetPasswordPresenterFactory create(
      Provider<PasswordResetModel> modelProvider,
      Provider<PasswordResetView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ForgetPasswordPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor-only path taking resolved values; the caller must still inject the four fields,
   * for example via ForgetPasswordPresenterMembersInjector.injectMembers, before the presenter
   * depends on them.
   */
  public static ForgetPasswordPresenter newInstance(
      PasswordResetModel model, PasswordResetView view) {
    return new ForgetPasswordPresenter(model, view);
  }
}
