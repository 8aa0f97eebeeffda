/*
 * Builds TimerTaskDetailPresenter objects. Each get() resolves a BleTimerModel and a BleTimerView
 * for the constructor, then sets four fields through TimerTaskDetailPresenterMembersInjector's
 * static setters. The providers are captured once and reused for every call, so the factory can
 * produce any number of presenters, one per get().
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.BleTimerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TimerTaskDetailPresenterFactory implements Factory<TimerTaskDetailPresenter> {
  /**
   * Supplies the BleTimerModel passed first to the presenter constructor.
   */
  private final Provider<BleTimerContract.BleTimerModel> viewProvider;

  /**
   * Supplies the BleTimerView passed second to the presenter constructor.
   */
  private final Provider<BleTimerContract.BleTimerView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TimerTaskDetailPresenterFactory(Provider<BleTimerContract.BleTimerModel> viewProvider,
      Provider<BleTimerContract.BleTimerView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Routes through createPresenter, so every call builds a fresh presenter.
   */
  @Override
  public TimerTaskDetailPresenter get() {
    return createPresenter();
  }

  public TimerTaskDetailPresenter createPresenter() {
    return createInjected(
              viewProvider,
              modelProvider,
              errorHandlerProvider,
              applicationProvider,
              imageLoaderProvider,
              appManagerProvider);
  }

  /**
   * The two constructor values are fetched first. The fields follow in the order error handler,
   * application, image loader, app manager. The presenter reaches the caller only after all four
   * setters finish; an exception from any provider propagates and the instance is discarded.
   */
  public static TimerTaskDetailPresenter createInjected(Provider<BleTimerContract.BleTimerModel> viewProvider,
      Provider<BleTimerContract.BleTimerView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    TimerTaskDetailPresenter instance = new TimerTaskDetailPresenter(viewProvider.get(), modelProvider.get());
    TimerTaskDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimerTaskDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TimerTaskDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TimerTaskDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public static TimerTaskDetailPresenterFactory create(Provider<BleTimerContract.BleTimerModel> viewProvider,
      Provider<BleTimerContract.BleTimerView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TimerTaskDetailPresenterFactory(viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls only the constructor. The four injected fields stay as the constructor leaves them, so
   * they must be filled before use, for example through TimerTaskDetailPresenterMembersInjector.
   */
  public static TimerTaskDetailPresenter newInstance(BleTimerContract.BleTimerModel view, BleTimerContract.BleTimerView model) {
    return new TimerTaskDetailPresenter(view, model);
  }
}
