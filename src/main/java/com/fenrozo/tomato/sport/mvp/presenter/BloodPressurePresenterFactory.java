/*
 * Builds BloodPressurePresenter objects. get() takes a ChartModel and a ChartView from the first
 * two providers for the constructor. It then sets the error handler, application, image loader and
 * app manager through the static setters of BloodPressurePresenterMembersInjector. The stored
 * providers are final and are read again on every get(), so one factory yields a separate
 * presenter per call.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.ChartContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BloodPressurePresenterFactory implements Factory<BloodPressurePresenter> {
  /**
   * Supplies the ChartModel passed first to the presenter constructor.
   */
  private final Provider<ChartContract.ChartModel> viewProvider;

  /**
   * Supplies the ChartView passed second to the presenter constructor.
   */
  private final Provider<ChartContract.ChartView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BloodPressurePresenterFactory(Provider<ChartContract.ChartModel> viewProvider,
      Provider<ChartContract.ChartView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Delegates to createPresenter, which forwards the stored providers to createInjected.
   */
  @Override
  public BloodPressurePresenter get() {
    return createPresenter();
  }

  public BloodPressurePresenter createPresenter() {
    return createInjected(
              viewProvider,
              modelProvider,
              errorHandlerProvider,
              applicationProvider,
              imageLoaderProvider,
              appManagerProvider);
  }

  /**
   * The constructor arguments are resolved before any field is set. The four fields are then set
   * in a fixed order. The presenter is returned only if every provider call succeeds, so a
   * throwing provider never hands the caller a partly filled presenter.
   */
  public static BloodPressurePresenter createInjected(Provider<ChartContract.ChartModel> viewProvider,
      Provider<ChartContract.ChartView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    BloodPressurePresenter instance = new BloodPressurePresenter(viewProvider.get(), modelProvider.get());
    BloodPressurePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BloodPressurePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BloodPressurePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BloodPressurePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wiring entry. It stores the six providers without calling any of them.
   */
  public static BloodPressurePresenterFactory create(Provider<ChartContract.ChartModel> viewProvider,
      Provider<ChartContract.ChartView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BloodPressurePresenterFactory(viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor; rxErrorHandler, application, imageLoader and appManager are not set
   * here.
   */
  public static BloodPressurePresenter newInstance(ChartContract.ChartModel view, ChartContract.ChartView model) {
    return new BloodPressurePresenter(view, model);
  }
}
