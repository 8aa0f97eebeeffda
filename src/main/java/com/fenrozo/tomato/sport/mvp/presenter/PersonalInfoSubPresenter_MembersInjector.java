/*
 * Fills the mErrorHandler, mApplication, mImageLoader and mAppManager fields of an existing
 * PersonalInfoSubPresenter from four Providers. injectMembers goes through injectPresenter, which
 * reads every provider and calls the matching static setter. The factory for this presenter uses
 * the same static setters after it constructs one.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalInfoSubPresenter_MembersInjector implements MembersInjector<PersonalInfoSubPresenter> {
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<AppManager> appManager;

  public PersonalInfoSubPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {

    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<PersonalInfoSubPresenter> create(
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new PersonalInfoSubPresenter_MembersInjector(
        errorHandler, application, imageLoader, appManager);
  }

  @Override
  public void injectMembers(PersonalInfoSubPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Reads all four providers on every call without caching, so injecting twice replaces each
   * field. A provider that throws stops the sequence midway and leaves the earlier fields updated.
   */
  public void injectPresenter(PersonalInfoSubPresenter instance) {
    injectErrorHandler(instance, errorHandler.get());
    injectApplication(instance, application.get());
    injectImageLoader(instance, imageLoader.get());
    injectAppManager(instance, appManager.get());

  }

  public static void injectErrorHandler(PersonalInfoSubPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(PersonalInfoSubPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * These direct field writes mean the presenter's fields cannot be private. Renaming one of them
   * requires changing its setter here.
   */
  public static void injectImageLoader(PersonalInfoSubPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(PersonalInfoSubPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
