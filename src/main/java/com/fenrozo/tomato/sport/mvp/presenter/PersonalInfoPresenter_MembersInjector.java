/*
 * Writes five dependencies into an existing PersonalInfoPresenter. Four are the error handler,
 * Application, image loader and app manager used by every presenter here, and the fifth is a
 * QueryDataReponse kept as the presenter's userInfo. injectMembers forwards to injectPresenter,
 * which reads each Provider once and hands the value to a static setter.
 * PersonalInfoPresenter_Factory calls the same static setters after construction.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalInfoPresenter_MembersInjector implements MembersInjector<PersonalInfoPresenter> {
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<AppManager> appManager;
  /**
   * Read on every injection. The value goes into the presenter's userInfo field, not a field named
   * after this provider.
   */
  private final Provider<QueryDataReponse> queryData;

  public PersonalInfoPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager,
      Provider<QueryDataReponse> queryData) {

    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
    this.queryData = queryData;
  }

  public static MembersInjector<PersonalInfoPresenter> create(
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager,
      Provider<QueryDataReponse> queryData) {
    return new PersonalInfoPresenter_MembersInjector(
        errorHandler, application, imageLoader, appManager, queryData);
  }

  @Override
  public void injectMembers(PersonalInfoPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * The order is error handler, application, image loader, app manager, then user data. If one
   * provider throws, the fields before it are already replaced and those after it keep their old
   * values.
   */
  public void injectPresenter(PersonalInfoPresenter instance) {
    injectErrorHandler(instance, errorHandler.get());
    injectApplication(instance, application.get());
    injectImageLoader(instance, imageLoader.get());
    injectAppManager(instance, appManager.get());
    injectQueryData(instance, queryData.get());

  }

  public static void injectErrorHandler(PersonalInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(PersonalInfoPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(PersonalInfoPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = (com.jess.arms.http.imageloader.ImageLoader) imageLoader;
  }

  public static void injectAppManager(PersonalInfoPresenter instance, AppManager appManager) {
    instance.mAppManager = (com.jess.arms.integration.AppManager) appManager;
  }

  /**
   * A plain assignment with no check. A second injection replaces userInfo with whatever the
   * provider returns at that time.
   */
  public static void injectQueryData(PersonalInfoPresenter instance, QueryDataReponse queryData) {
    instance.userInfo = queryData;
  }
}
