/*
 * Builds WxUploadPresenter objects. get() resolves a QrcodeModel and a QrcodeView for the
 * constructor. It then sets the error handler, application, image loader and app manager through
 * WxUploadPresenterMembersInjector's static setters. The final provider fields are read anew per
 * call, so each get() returns a different presenter.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.QrcodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WxUploadPresenterFactory implements Factory<WxUploadPresenter> {
  /**
   * Supplies the QrcodeModel passed first to the presenter constructor.
   */
  private final Provider<QrcodeContract.QrcodeModel> viewProvider;

  /**
   * Supplies the QrcodeView passed second to the presenter constructor.
   */
  private final Provider<QrcodeContract.QrcodeView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WxUploadPresenterFactory(Provider<QrcodeContract.QrcodeModel> viewProvider,
      Provider<QrcodeContract.QrcodeView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Goes through createPresenter, constructing a fresh instance on every call.
   */
  @Override
  public WxUploadPresenter get() {
    return createPresenter();
  }

  public WxUploadPresenter createPresenter() {
    return createInjected(
              viewProvider,
              modelProvider,
              errorHandlerProvider,
              applicationProvider,
              imageLoaderProvider,
              appManagerProvider);
  }

  /**
   * The constructor values come first, then the four fields in a fixed order. Because the
   * presenter is returned last, a provider that throws stops the build and the caller never
   * receives a half-set presenter.
   */
  public static WxUploadPresenter createInjected(Provider<QrcodeContract.QrcodeModel> viewProvider,
      Provider<QrcodeContract.QrcodeView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    WxUploadPresenter instance = new WxUploadPresenter(viewProvider.get(), modelProvider.get());
    WxUploadPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WxUploadPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WxUploadPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WxUploadPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the six providers without resolving any of them.
   */
  public static WxUploadPresenterFactory create(Provider<QrcodeContract.QrcodeModel> viewProvider,
      Provider<QrcodeContract.QrcodeView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WxUploadPresenterFactory(viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor only; none of the four injected fields is set here.
   */
  public static WxUploadPresenter newInstance(QrcodeContract.QrcodeModel view, QrcodeContract.QrcodeView model) {
    return new WxUploadPresenter(view, model);
  }
}
