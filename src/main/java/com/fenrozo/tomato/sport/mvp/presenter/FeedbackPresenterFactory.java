/*
 * Produces FeedbackPresenter objects for Dagger. A FeedbackModel2 and a FeedbackView are resolved
 * for the constructor, and then an RxErrorHandler, Application, ImageLoader and AppManager are set
 * through FeedbackPresenterMembersInjector's static setters. The factory stores its six providers,
 * get() delegates to createPresenter(), and that calls the static newInstance, which resolves the
 * providers and wires the object. Since nothing is cached, every get() yields a separate
 * presenter.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.FeedbackContract.FeedbackModel2;
import com.fenrozo.tomato.sport.mvp.contract.FeedbackContract.FeedbackView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  /**
   * Held as a provider so the model is looked up per presenter built, at the time get() runs.
   */
  private final Provider<FeedbackModel2> modelProvider;

  private final Provider<FeedbackView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedbackPresenterFactory(
      Provider<FeedbackModel2> modelProvider,
      Provider<FeedbackView> viewProvider,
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
   * Dagger's hook for obtaining a presenter; each call constructs a new one.
   */
  @Override
  public FeedbackPresenter get() {
    return createPresenter();
  }

  public FeedbackPresenter createPresenter() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Resolves the model, then the view (left-to-right argument evaluation), and only then fetches
   * and assigns the four field values. The constructor therefore runs before this method has set
   * those fields. An exception from any provider stops the build before a presenter is returned.
   */
  public static FeedbackPresenter newInstance(
      Provider<FeedbackModel2> modelProvider,
      Provider<FeedbackView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    FeedbackPresenter instance =
        new FeedbackPresenter(modelProvider.get(), viewProvider.get());
    // Keep this order the same as FeedbackPresenterMembersInjector.injectMembers: error handler,
    // application, image loader, app manager.
    FeedbackPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    FeedbackPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    FeedbackPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    FeedbackPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor: it saves the providers without resolving any, so no
   * presenter is made until get().
   */
  public static FeedbackPresenterFactory create(
      Provider<FeedbackModel2> modelProvider,
      Provider<FeedbackView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedbackPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only constructs the presenter from values the caller supplies; the error handler, application,
   * image loader and app manager must be injected separately, for example with
   * FeedbackPresenterMembersInjector.injectMembers.
   */
  public static FeedbackPresenter newInstance(FeedbackModel2 model, FeedbackView view) {
    return new FeedbackPresenter(model, view);
  }
}
