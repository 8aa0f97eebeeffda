/*
 * Builds HealthSportPresenter objects for Dagger. An IdleModel and an IdleView go to the
 * constructor, and an RxErrorHandler, Application, ImageLoader and AppManager are then set through
 * HealthSportPresenterMembersInjector's static setters. The six providers are stored when the
 * factory is made; get() delegates to createPresenter(), which passes them to the static
 * newInstance that resolves them and wires the presenter. No instance is kept, so every get()
 * returns a distinct presenter.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.IdleContract.IdleModel;
import com.fenrozo.tomato.sport.mvp.contract.IdleContract.IdleView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthSportPresenterFactory implements Factory<HealthSportPresenter> {
  /**
   * A provider so the model is resolved per presenter at build time, not once for the factory.
   */
  private final Provider<IdleModel> modelProvider;

  private final Provider<IdleView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HealthSportPresenterFactory(
      Provider<IdleModel> modelProvider,
      Provider<IdleView> viewProvider,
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
   * Invoked by Dagger; each call constructs another presenter.
   */
  @Override
  public HealthSportPresenter get() {
    return createPresenter();
  }

  public HealthSportPresenter createPresenter() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Resolves the model and then the view, following Java's left-to-right argument evaluation, and
   * fetches the four field values only after the constructor returns. The constructor body
   * therefore runs before this method sets those fields. If a provider throws, the exception
   * propagates and no presenter is returned.
   */
  public static HealthSportPresenter newInstance(
      Provider<IdleModel> modelProvider,
      Provider<IdleView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    HealthSportPresenter instance =
        new HealthSportPresenter(modelProvider.get(), viewProvider.get());
    // Keep this order the same as HealthSportPresenterMembersInjector.injectMembers: error
    // handler, application, image loader, app manager.
    HealthSportPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    HealthSportPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    HealthSportPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    HealthSportPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Does what the constructor does: it keeps the six providers and resolves none of them until
   * get().
   */
  public static HealthSportPresenterFactory create(
      Provider<IdleModel> modelProvider,
      Provider<IdleView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HealthSportPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor-only overload; the error handler, application, image loader and app manager must
   * be injected separately, for example with HealthSportPresenterMembersInjector.injectMembers,
   * before the presenter uses them.
   */
  public static HealthSportPresenter newInstance(IdleModel model, IdleView view) {
    return new HealthSportPresenter(model, view);
  }
}
