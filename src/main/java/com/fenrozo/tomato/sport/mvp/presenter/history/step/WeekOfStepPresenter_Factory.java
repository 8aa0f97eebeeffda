/*
 * Builds WeekOfStepPresenter objects. get() hands the six stored Providers to provideInstance,
 * which constructs the presenter from the week model and week view and then sets four framework
 * fields through WeekOfStepPresenter_MembersInjector's static setters. Each get() yields a new
 * instance. newWeekOfStepPresenter offers the constructor alone, without those setters.
 */
package com.fenrozo.tomato.sport.mvp.presenter.history.step;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.HisSportWeekContract.HisSportWeekModel;
import com.fenrozo.tomato.sport.mvp.contract.HisSportWeekContract.HisSportWeekView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeekOfStepPresenter_Factory implements Factory<WeekOfStepPresenter> {
  private final Provider<HisSportWeekModel> modelProvider;

  private final Provider<HisSportWeekView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WeekOfStepPresenter_Factory(
      Provider<HisSportWeekModel> modelProvider,
      Provider<HisSportWeekView> viewProvider,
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

  @Override
  public WeekOfStepPresenter get() {
    // No instance is kept between calls; every get() builds a new presenter from fresh Provider
    // lookups.
    return provideInstance(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WeekOfStepPresenter provideInstance(
      Provider<HisSportWeekModel> modelProvider,
      Provider<HisSportWeekView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor arguments come first, so model and view are set before the error handler,
    // application, image loader and app manager are injected.
    WeekOfStepPresenter instance =
        new WeekOfStepPresenter(modelProvider.get(), viewProvider.get());
    WeekOfStepPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    WeekOfStepPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WeekOfStepPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Runs after the other three setters; a failure in any earlier Provider.get means the
    // presenter is never handed back.
    WeekOfStepPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the six Providers without calling any of them.
   */
  public static WeekOfStepPresenter_Factory create(
      Provider<HisSportWeekModel> modelProvider,
      Provider<HisSportWeekView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WeekOfStepPresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor only: the four fields set in provideInstance are not assigned on this path, so
   * whoever calls it must supply them before use.
   */
  public static WeekOfStepPresenter newWeekOfStepPresenter(
      HisSportWeekModel model, HisSportWeekView rootView) {
    return new WeekOfStepPresenter(model, rootView);
  }
}
