/*
 * Writes six dependencies straight into fields of an existing MePresenter: error handler,
 * application, image loader, app manager, the FunctionEntity list and the MeFuncAdapter.
 * injectPresenter reads each provider once and passes the value to a public static setter.
 * MePresenterFactory calls these same setters after construction, so both paths write the same
 * fields in the same order. Because each setter assigns instance fields from another class, those
 * MePresenter fields cannot be private.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.model.entity.FunctionEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.MeFuncAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenterMembersInjector implements MembersInjector {
  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  private final Provider<List<FunctionEntity>> funcList;

  private final Provider<MeFuncAdapter> funcAdapter;

  @Override
  public void injectMembers(Object instance) {
    // A non-MePresenter argument fails here with ClassCastException before any provider is read.
    injectPresenter((MePresenter) instance);
  }

  public MePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager,
      Provider<List<FunctionEntity>> funcList,
      Provider<MeFuncAdapter> funcAdapter) {
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
    this.funcList = funcList;
    this.funcAdapter = funcAdapter;
  }

  public static MembersInjector<MePresenter> create(
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager,
      Provider<List<FunctionEntity>> funcList,
      Provider<MeFuncAdapter> funcAdapter) {
    return new MePresenterMembersInjector(errorHandler, application, imageLoader, appManager, funcList, funcAdapter);
  }

  /**
   * Each provider's get() runs exactly once per call; calling this twice on one presenter reads
   * the providers again and reassigns all six fields.
   */
  public void injectPresenter(MePresenter instance) {
    setErrorHandler(instance, errorHandler.get());
    setApplication(instance, application.get());
    setImageLoader(instance, imageLoader.get());
    setAppManager(instance, appManager.get());
    setFuncList(instance, funcList.get());
    setFuncAdapter(instance, funcAdapter.get());
  }

  /**
   * A plain assignment: null is stored as given, and a later call replaces the earlier value.
   */
  public static void setErrorHandler(MePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(MePresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(MePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(MePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The parameter is funcList but the field written is functions; only the reference is stored, so
   * later changes to that list object are visible through the presenter.
   */
  public static void setFuncList(MePresenter instance, List<FunctionEntity> funcList) {
    instance.functions = funcList;
  }

  /**
   * Writes the presenter's adapter field with the same adapter object the caller passed, not a
   * copy.
   */
  public static void setFuncAdapter(MePresenter instance, MeFuncAdapter funcAdapter) {
    instance.adapter = funcAdapter;
  }
}
