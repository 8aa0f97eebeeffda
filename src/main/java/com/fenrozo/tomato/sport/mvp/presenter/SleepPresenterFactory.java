/*
 * Assembles SleepPresenter objects from a BarChartContract model and view plus four framework
 * services. The factory stores six providers. get() hands them to createAndInject, which
 * constructs the presenter through newInstance and then sets the error handler, application, image
 * loader and app manager through SleepPresenterMembersInjector's static setters. Each get()
 * produces a new presenter.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.fenrozo.tomato.sport.mvp.contract.BarChartContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SleepPresenterFactory implements Factory<SleepPresenter> {
  /**
   * Model and view use the BarChartContract types, not a sleep-specific contract. Whatever binds
   * them must supply BarChartModel and BarChartView.
   */
  private final Provider<BarChartContract.BarChartModel> modelProvider;

  private final Provider<BarChartContract.BarChartView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SleepPresenterFactory(Provider<BarChartContract.BarChartModel> modelProvider,
      Provider<BarChartContract.BarChartView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SleepPresenter get() {
    return createAndInject(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static shortcut for the constructor. It makes a new factory each time.
   */
  public static SleepPresenterFactory create(
      Provider<BarChartContract.BarChartModel> modelProvider,
      Provider<BarChartContract.BarChartView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SleepPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor. The four service fields are assigned by createAndInject, not here.
   */
  public static SleepPresenter newInstance(BarChartContract.BarChartModel model,
      BarChartContract.BarChartView view) {
    return new SleepPresenter(model, view);
  }

  public static SleepPresenter createAndInject(Provider<BarChartContract.BarChartModel> modelProvider,
      Provider<BarChartContract.BarChartView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Constructor first, then the four field assignments in a fixed order. Because assignment
    // follows construction, nothing in the SleepPresenter constructor can use those services when
    // built this way. If any provider throws, the exception escapes and no presenter is returned.
    SleepPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SleepPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SleepPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    SleepPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    SleepPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
