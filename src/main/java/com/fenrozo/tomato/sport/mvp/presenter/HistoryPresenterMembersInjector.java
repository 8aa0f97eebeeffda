/*
 * Fills the injectable fields of a HistoryPresenter that has already been built, using six
 * providers. injectMembers only forwards to injectFields. injectFields pulls one value from each
 * provider and passes it to a static setter that writes one field of the presenter. The setters
 * can also be called without an injector instance, and each one overwrites whatever the field held
 * before. Besides the four shared framework fields, it sets the adapter and the entity list.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.model.entity.HistoryEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HistoryAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryPresenterMembersInjector implements MembersInjector<HistoryPresenter> {

  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  private final Provider<HistoryAdapter> adapterProvider;

  /**
   * setEntities stores whatever list this provider returns by reference. The presenter's mList and
   * the provider's caller then point at the same list object.
   */
  private final Provider<List<HistoryEntity>> entitiesProvider;

  public HistoryPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<HistoryAdapter> adapterProvider, Provider<List<HistoryEntity>> entitiesProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.entitiesProvider = entitiesProvider;
  }

  public static MembersInjector<HistoryPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<HistoryAdapter> adapterProvider, Provider<List<HistoryEntity>> entitiesProvider) {
    return new HistoryPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, entitiesProvider);
  }

  /**
   * The six fields are independent, so their order does not change the result. If a provider
   * throws partway through, the fields already written stay set and the rest keep their previous
   * values.
   */
  public void injectFields(HistoryPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
    setAdapter(instance, adapterProvider.get());
    setEntities(instance, entitiesProvider.get());
  }

  public static void setErrorHandler(HistoryPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void setApplication(HistoryPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(HistoryPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(HistoryPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * Unlike the four framework fields, this target field has no m prefix. A null adapter is stored
   * as given.
   */
  public static void setAdapter(HistoryPresenter instance, HistoryAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The provided list goes into the mList field, whose name differs from the provider's.
   */
  public static void setEntities(HistoryPresenter instance, List<HistoryEntity> entities) {
    instance.mList = entities;
  }

  /**
   * Forwards only, so any change to what gets injected belongs in injectFields.
   */
  @Override
  public void injectMembers(HistoryPresenter instance) {
    injectFields(instance);
  }
}
