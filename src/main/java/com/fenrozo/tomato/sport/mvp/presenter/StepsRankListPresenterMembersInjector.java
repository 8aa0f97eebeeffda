/*
 * Fills six fields of an existing StepsRankListPresenter, each from its own stored Provider. The
 * six are the error handler, application, image loader, app manager, a RankListAdapter and a
 * QueryDataReponse object. injectMembers resolves every provider once per call and passes the
 * result to a static set* method, which writes it straight into the presenter's field. Those
 * fields must be reachable from this package for the assignments to compile.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.ui.adapter.RankListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StepsRankListPresenterMembersInjector implements MembersInjector<StepsRankListPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the adapter stored in rankListAdapter.
   */
  private final Provider<RankListAdapter> adapterProvider;

  /**
   * Supplies the QueryDataReponse stored in queryDataResponse.
   */
  private final Provider<QueryDataReponse> dataProvider;

  /**
   * Keeps the providers only; nothing is resolved until injectMembers runs.
   */
  public StepsRankListPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RankListAdapter> adapterProvider, Provider<QueryDataReponse> dataProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<StepsRankListPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<RankListAdapter> adapterProvider,
      Provider<QueryDataReponse> dataProvider) {
    return new StepsRankListPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, dataProvider);
  }

  /**
   * Expects a constructed presenter; this method only completes its fields.
   */
  @Override
  public void injectMembers(StepsRankListPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Providers are read in a fixed order, error handler first and data last. A provider that throws
   * leaves the fields set before it in place and the rest unchanged.
   */
  public void injectPresenter(StepsRankListPresenter presenter) {
    setErrorHandler(presenter, rxErrorHandlerProvider.get());
    setApplication(presenter, applicationProvider.get());
    setImageLoader(presenter, imageLoaderProvider.get());
    setAppManager(presenter, appManagerProvider.get());
    setAdapter(presenter, adapterProvider.get());
    setData(presenter, dataProvider.get());
  }

  /**
   * Each set* method assigns its argument directly, with no null check. A null instance fails with
   * NullPointerException.
   */
  public static void setErrorHandler(StepsRankListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(StepsRankListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(StepsRankListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(StepsRankListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The adapter is stored by reference into rankListAdapter, replacing any earlier value.
   */
  public static void setAdapter(StepsRankListPresenter instance, RankListAdapter adapter) {
    instance.rankListAdapter = adapter;
  }

  /**
   * Each call replaces any earlier value of queryDataResponse with the object exactly as supplied.
   */
  public static void setData(StepsRankListPresenter instance, QueryDataReponse data) {
    instance.queryDataResponse = data;
  }
}
