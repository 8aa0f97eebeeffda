/*
 * Builds MonthOfStepPresenter objects. get() forwards the six stored Providers to provideInstance,
 * which calls the two-argument constructor with the month model and month view, then fills four
 * more fields through the static setters of MonthOfStepPresenter_MembersInjector. The same static
 * path can be called with any Providers. newMonthOfStepPresenter runs only the constructor.
 */
package com.fenrozo.tomato.sport.mvp.presenter.history.step;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.HisSportMonthContract.HisSportMonthModel;
import com.fenrozo.tomato.sport.mvp.contract.HisSportMonthContract.HisSportMonthView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonthOfStepPresenter_Factory implements Factory<MonthOfStepPresenter> {
  private final Provider<HisSportMonthModel> modelProvider;

  private final Provider<HisSportMonthView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MonthOfStepPresenter_Factory(
      Provider<HisSportMonthModel> modelProvider,
      Provider<HisSportMonthView> viewProvider,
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
  public MonthOfStepPresenter get() {
    // Nothing is cached here, so two get() calls construct two distinct presenters.
    return provideInstance(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MonthOfStepPresenter provideInstance(
      Provider<HisSportMonthModel> modelProvider,
      Provider<HisSportMonthView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view go in through the constructor, so they are in place before any injected field
    // is set; the other four are assigned afterwards in a fixed order.
    MonthOfStepPresenter instance =
        new MonthOfStepPresenter(modelProvider.get(), viewProvider.get());
    MonthOfStepPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MonthOfStepPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MonthOfStepPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // AppManager goes last; if any earlier Provider.get throws, no presenter is returned.
    MonthOfStepPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the Providers; none of them is called until get() runs.
   */
  public static MonthOfStepPresenter_Factory create(
      Provider<HisSportMonthModel> modelProvider,
      Provider<HisSportMonthView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MonthOfStepPresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Skips the four setters, so this path leaves the error handler, application, image loader and
   * integration fields unassigned; a caller must set them before the presenter needs them.
   */
  public static MonthOfStepPresenter newMonthOfStepPresenter(
      HisSportMonthModel model, HisSportMonthView rootView) {
    return new MonthOfStepPresenter(model, rootView);
  }
}
