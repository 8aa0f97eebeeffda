/*
 * Builds StepsRankListPresenter objects that need more than the usual set. Besides the
 * StepsRankContract model and view and four framework services, each one receives a
 * RankListAdapter and a QueryDataReponse. get() forwards all eight providers to createAndInject.
 * That method constructs through newInstance, then sets the six remaining fields through static
 * setters on StepsRankListPresenterMembersInjector. Each call gives a new presenter and calls
 * every provider once.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.StepsRankContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.ui.adapter.RankListAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StepsRankListPresenterFactory implements Factory<StepsRankListPresenter> {
  private final Provider<StepsRankContract.StepsRankModel> modelProvider;

  private final Provider<StepsRankContract.StepsRankView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Extra provider beyond the common six. Its value reaches the presenter only through setAdapter
   * after construction.
   */
  private final Provider<RankListAdapter> adapterProvider;

  /**
   * Second extra provider. Its QueryDataReponse is assigned through setData as the last step of
   * createAndInject.
   */
  private final Provider<QueryDataReponse> dataProvider;

  public StepsRankListPresenterFactory(Provider<StepsRankContract.StepsRankModel> modelProvider,
      Provider<StepsRankContract.StepsRankView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<RankListAdapter> adapterProvider, Provider<QueryDataReponse> dataProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public StepsRankListPresenter get() {
    return createAndInject(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, dataProvider);
  }

  /**
   * Takes all eight providers in the same order as the constructor and returns a new factory each
   * time.
   */
  public static StepsRankListPresenterFactory create(
      Provider<StepsRankContract.StepsRankModel> modelProvider,
      Provider<StepsRankContract.StepsRankView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<RankListAdapter> adapterProvider, Provider<QueryDataReponse> dataProvider) {
    return new StepsRankListPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, dataProvider);
  }

  /**
   * Only model and view go to the constructor. The adapter and data object are not passed here, so
   * a presenter made this way lacks them until they are set separately.
   */
  public static StepsRankListPresenter newInstance(StepsRankContract.StepsRankModel model,
      StepsRankContract.StepsRankView view) {
    return new StepsRankListPresenter(model, view);
  }

  public static StepsRankListPresenter createAndInject(
      Provider<StepsRankContract.StepsRankModel> modelProvider,
      Provider<StepsRankContract.StepsRankView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<RankListAdapter> adapterProvider, Provider<QueryDataReponse> dataProvider) {
    // The constructor runs before any field assignment, so it cannot see the adapter, data or
    // services through this path.
    StepsRankListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    StepsRankListPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    StepsRankListPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    StepsRankListPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    StepsRankListPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    // The adapter and data are set after the four services, so a provider failure here leaves
    // those services already assigned. The exception escapes and the instance is not returned.
    StepsRankListPresenterMembersInjector.setAdapter(instance, adapterProvider.get());
    StepsRankListPresenterMembersInjector.setData(instance, dataProvider.get());
    return instance;
  }
}
