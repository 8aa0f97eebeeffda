/*
 * Creates a MePresenter from a HomeProxyContract.Presenter-typed model and a View2 view, then
 * fills six fields: the four framework services, a list of FunctionEntity items and a
 * MeFuncAdapter. createInjected reads the model and view providers for the constructor. It then
 * reads the other six providers and hands each value to a static setter on
 * MePresenterMembersInjector. get() and getPresenter() just forward to it, so each request reads
 * all eight providers once and returns a new presenter.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.HomeProxyContract;
import com.fenrozo.tomato.sport.mvp.model.entity.FunctionEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.MeFuncAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenterFactory implements Factory<MePresenter> {
  private final Provider<HomeProxyContract.Presenter> model;

  private final Provider<HomeProxyContract.View2> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  /**
   * Supplies the list that MePresenterMembersInjector.setFuncList stores in the presenter's
   * functions field.
   */
  private final Provider<List<FunctionEntity>> funcList;

  /**
   * Supplies the adapter that MePresenterMembersInjector.setFuncAdapter stores in the presenter's
   * adapter field.
   */
  private final Provider<MeFuncAdapter> funcAdapter;

  public MePresenterFactory(
      Provider<HomeProxyContract.Presenter> model,
      Provider<HomeProxyContract.View2> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager,
      Provider<List<FunctionEntity>> funcList,
      Provider<MeFuncAdapter> funcAdapter) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
    this.funcList = funcList;
    this.funcAdapter = funcAdapter;
  }

  @Override
  public MePresenter get() {
    return getPresenter();
  }

  public MePresenter getPresenter() {
    // Passes the stored providers in createInjected's parameter order; no presenter is kept
    // between calls.
    return createInjected(model, view, errorHandler, application, imageLoader, appManager, funcList, funcAdapter);
  }

  public static MePresenter createInjected(
      Provider<HomeProxyContract.Presenter> model,
      Provider<HomeProxyContract.View2> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager,
      Provider<List<FunctionEntity>> funcList,
      Provider<MeFuncAdapter> funcAdapter) {
    // Model and view are read first, left to right, because the constructor takes them; the other
    // six fields are still unset while the MePresenter constructor runs.
    MePresenter instance = newPresenter(model.get(), view.get());
    // Reusing the static setters of MePresenterMembersInjector keeps all field writes for
    // MePresenter in that class, so renaming a presenter field needs only the matching setter
    // changed there.
    MePresenterMembersInjector.setErrorHandler(instance, errorHandler.get());
    MePresenterMembersInjector.setApplication(instance, application.get());
    MePresenterMembersInjector.setImageLoader(instance, imageLoader.get());
    MePresenterMembersInjector.setAppManager(instance, appManager.get());
    // The list and adapter come from two separate providers; this step stores whatever each
    // returns and does not connect them to each other.
    MePresenterMembersInjector.setFuncList(instance, funcList.get());
    MePresenterMembersInjector.setFuncAdapter(instance, funcAdapter.get());
    return instance;
  }

  public static MePresenterFactory create(
      Provider<HomeProxyContract.Presenter> model,
      Provider<HomeProxyContract.View2> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager,
      Provider<List<FunctionEntity>> funcList,
      Provider<MeFuncAdapter> funcAdapter) {
    return new MePresenterFactory(model, view, errorHandler, application, imageLoader, appManager, funcList, funcAdapter);
  }

  /**
   * Builds the presenter with only model and view; all six injected fields stay unset until
   * createInjected or MePresenterMembersInjector fills them.
   */
  public static MePresenter newPresenter(HomeProxyContract.Presenter model,
      HomeProxyContract.View2 view) {
    return new MePresenter(model, view);
  }
}
