/*
 * Builds BleScanPresenter objects for Dagger. Each get() reads every stored Provider once and
 * passes the first two results to the presenter constructor. It then fills six fields through the
 * static setters of BleScanPresenterMembersInjector. The providers are fixed at construction, so
 * one factory can hand out many presenters; whether those presenters share the adapter or device
 * list depends on how the supplied providers are scoped.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.clj.fastble.data.BleDevice;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.ToolbarContract;
import com.fenrozo.tomato.sport.mvp.ui.adapter.BleDeviceAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BleScanPresenterFactory implements Factory<BleScanPresenter> {
  /**
   * Supplies the ToolbarModel given as the presenter's first constructor argument.
   */
  private final Provider<ToolbarContract.ToolbarModel> viewProvider;

  /**
   * Supplies the ToolbarView given as the second constructor argument.
   */
  private final Provider<ToolbarContract.ToolbarView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the BleDevice list that is written to the presenter's devices field.
   */
  private final Provider<List<BleDevice>> deviceListProvider;

  private final Provider<BleDeviceAdapter> adapterProvider;

  public BleScanPresenterFactory(Provider<ToolbarContract.ToolbarModel> viewProvider,
      Provider<ToolbarContract.ToolbarView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<List<BleDevice>> deviceListProvider,
      Provider<BleDeviceAdapter> adapterProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.deviceListProvider = deviceListProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * This is Dagger's entry point, and every call goes through createPresenter. Each call therefore
   * constructs a new presenter object.
   */
  @Override
  public BleScanPresenter get() {
    return createPresenter();
  }

  public BleScanPresenter createPresenter() {
    return createInjected(
              viewProvider,
              modelProvider,
              errorHandlerProvider,
              applicationProvider,
              imageLoaderProvider,
              appManagerProvider,
              deviceListProvider,
              adapterProvider);
  }

  /**
   * The two constructor arguments are fetched first. The fields are then set in order: error
   * handler, application, image loader, app manager, device list, adapter. If any provider throws,
   * the exception escapes and the half-filled presenter is dropped, because it is returned only
   * after all six setters have run.
   */
  public static BleScanPresenter createInjected(Provider<ToolbarContract.ToolbarModel> viewProvider,
      Provider<ToolbarContract.ToolbarView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<List<BleDevice>> deviceListProvider,
      Provider<BleDeviceAdapter> adapterProvider) {
    BleScanPresenter instance = new BleScanPresenter(viewProvider.get(), modelProvider.get());
    BleScanPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BleScanPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BleScanPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BleScanPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    BleScanPresenterMembersInjector.injectDeviceList(instance, deviceListProvider.get());
    BleScanPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Only stores the eight providers and calls none of them, so nothing is resolved until get()
   * runs.
   */
  public static BleScanPresenterFactory create(Provider<ToolbarContract.ToolbarModel> viewProvider,
      Provider<ToolbarContract.ToolbarView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<List<BleDevice>> deviceListProvider,
      Provider<BleDeviceAdapter> adapterProvider) {
    return new BleScanPresenterFactory(viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, deviceListProvider, adapterProvider);
  }

  /**
   * Runs only the constructor. errorHandler, application, imageLoader, appManager, devices and
   * deviceAdapter are left as the constructor leaves them until something such as
   * BleScanPresenterMembersInjector fills them.
   */
  public static BleScanPresenter newInstance(ToolbarContract.ToolbarModel view, ToolbarContract.ToolbarView model) {
    return new BleScanPresenter(view, model);
  }
}
