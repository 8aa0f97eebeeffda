/*
 * Fills the six non-constructor fields of an existing BleScanPresenter. injectMembers reads each
 * stored Provider once and assigns the result through a static setter. BleScanPresenterFactory
 * reuses the same static setters, so both paths set the same fields in the same order. Each setter
 * writes the field directly, so those fields must be reachable from this package.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.clj.fastble.data.BleDevice;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.ui.adapter.BleDeviceAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BleScanPresenterMembersInjector implements MembersInjector<BleScanPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<BleDevice>> deviceListProvider;

  private final Provider<BleDeviceAdapter> adapterProvider;

  public BleScanPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<List<BleDevice>> deviceListProvider,
      Provider<BleDeviceAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.deviceListProvider = deviceListProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Wraps the six providers in a new injector without resolving any of them.
   */
  public static MembersInjector<BleScanPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<List<BleDevice>> deviceListProvider,
      Provider<BleDeviceAdapter> adapterProvider) {
    return new BleScanPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, deviceListProvider, adapterProvider);
  }

  /**
   * Dagger calls this for presenters built elsewhere, so the presenter's constructor has already
   * run.
   */
  @Override
  public void injectMembers(BleScanPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Fields are set in a fixed order: errorHandler, application, imageLoader, appManager, devices,
   * deviceAdapter. A provider that throws stops the sequence, leaving the earlier fields set and
   * the later ones untouched.
   */
  public void injectPresenter(BleScanPresenter presenter) {
    injectErrorHandler(presenter, errorHandlerProvider.get());
    injectApplication(presenter, applicationProvider.get());
    injectImageLoader(presenter, imageLoaderProvider.get());
    injectAppManager(presenter, appManagerProvider.get());
    injectDeviceList(presenter, deviceListProvider.get());
    injectAdapter(presenter, adapterProvider.get());
  }

  /**
   * Each static setter assigns its value as given, with no null check. A null instance fails with
   * NullPointerException on the assignment.
   */
  public static void injectErrorHandler(BleScanPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BleScanPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BleScanPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BleScanPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The list reference is stored as-is in the presenter's devices field, so the presenter holds
   * the same object the provider returned.
   */
  public static void injectDeviceList(BleScanPresenter instance, List<BleDevice> deviceList) {
    instance.devices = deviceList;
  }

  /**
   * Replaces any earlier deviceAdapter value on each call.
   */
  public static void injectAdapter(BleScanPresenter instance, BleDeviceAdapter adapter) {
    instance.deviceAdapter = adapter;
  }
}
