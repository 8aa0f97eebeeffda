/*
 * Creates HealthHabitsPresenter objects for Dagger. A PendingModel and a PendingView are resolved
 * for the constructor, and an RxErrorHandler, Application, ImageLoader and AppManager are assigned
 * afterwards through HealthHabitsPresenterMembersInjector's static setters. The six providers are
 * saved at construction; get() calls createPresenter(), which calls the static newInstance to
 * resolve them and build the object. Nothing is cached, so every get() yields a new presenter.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.PendingContract.PendingModel;
import com.fenrozo.tomato.sport.mvp.contract.PendingContract.PendingView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthHabitsPresenterFactory implements Factory<HealthHabitsPresenter> {
  /**
   * Kept as a provider so the model is resolved each time a presenter is built.
   */
  private final Provider<PendingModel> modelProvider;

  private final Provider<PendingView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HealthHabitsPresenterFactory(
      Provider<PendingModel> modelProvider,
      Provider<PendingView> viewProvider,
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
   * Dagger's entry point; a new presenter is constructed per call.
   */
  @Override
  public HealthHabitsPresenter get() {
    return createPresenter();
  }

  public HealthHabitsPresenter createPresenter() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The model is obtained before the view because constructor arguments are evaluated left to
   * right. The four field values are resolved and set only after the constructor returns, so the
   * constructor runs before this method has assigned them. An exception from any provider ends the
   * build without returning a presenter.
   */
  public static HealthHabitsPresenter newInstance(
      Provider<PendingModel> modelProvider,
      Provider<PendingView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    HealthHabitsPresenter instance =
        new HealthHabitsPresenter(modelProvider.get(), viewProvider.get());
    // Same field order as HealthHabitsPresenterMembersInjector.injectMembers (error handler,
    // application, image loader, app manager), so providers are called in one consistent sequence
    // on both paths.
    HealthHabitsPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    HealthHabitsPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    HealthHabitsPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    HealthHabitsPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only records the providers, as the constructor does; none is called until get().
   */
  public static HealthHabitsPresenterFactory create(
      Provider<PendingModel> modelProvider,
      Provider<PendingView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HealthHabitsPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Runs just the constructor on resolved values; the four field dependencies must be injected
   * afterwards, for example through HealthHabitsPresenterMembersInjector.injectMembers.
   */
  public static HealthHabitsPresenter newInstance(PendingModel model, PendingView view) {
    return new HealthHabitsPresenter(model, view);
  }
}
