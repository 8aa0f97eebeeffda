/*
 * Builds CountStepsPresenter objects for Dagger from six providers. A RankChartModel and a
 * RankChartView go to the constructor. An RxErrorHandler, the Application, an ImageLoader and an
 * AppManager are then assigned as fields through the static setters of
 * CountStepsPresenterMembersInjector. The providers are stored at construction, and get() forwards
 * to createPresenter(), which hands them to the static newInstance that does the work. Nothing is
 * cached here, so every get() call runs the constructor again and yields a distinct presenter
 * object.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.RankChartContract.RankChartModel;
import com.fenrozo.tomato.sport.mvp.contract.RankChartContract.RankChartView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CountStepsPresenterFactory implements Factory<CountStepsPresenter> {
  /**
   * Providers are held instead of resolved values, so each presenter built later asks every
   * provider again; whether that gives the same model object each time is up to the provider
   * itself.
   */
  private final Provider<RankChartModel> modelProvider;

  private final Provider<RankChartView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CountStepsPresenterFactory(
      Provider<RankChartModel> modelProvider,
      Provider<RankChartView> viewProvider,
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
   * Dagger's entry point; it delegates so that get() and direct createPresenter() calls share one
   * construction path.
   */
  @Override
  public CountStepsPresenter get() {
    return createPresenter();
  }

  public CountStepsPresenter createPresenter() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Resolves the model first and the view second, since Java evaluates constructor arguments left
   * to right. The four field values are assigned only after the constructor has returned, so they
   * are not yet set by this method while the constructor body runs. If any provider throws, the
   * exception propagates and no presenter is returned.
   */
  public static CountStepsPresenter newInstance(
      Provider<RankChartModel> modelProvider,
      Provider<RankChartView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    CountStepsPresenter instance =
        new CountStepsPresenter(modelProvider.get(), viewProvider.get());
    // Fields are set in a fixed order: error handler, application, then the image loader and the
    // app manager. Keep it the same as injectMembers in the members injector.
    CountStepsPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    CountStepsPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    CountStepsPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    CountStepsPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor: it stores the six providers without calling any of them,
   * so no presenter exists until get() is called.
   */
  public static CountStepsPresenterFactory create(
      Provider<RankChartModel> modelProvider,
      Provider<RankChartView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CountStepsPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Runs only the constructor with values the caller has already resolved. The error handler,
   * application, image loader and app manager are not assigned here, so a caller using this
   * overload must inject them afterwards, for example through
   * CountStepsPresenterMembersInjector.injectMembers.
   */
  public static CountStepsPresenter newInstance(RankChartModel model, RankChartView view) {
    return new CountStepsPresenter(model, view);
  }
}
