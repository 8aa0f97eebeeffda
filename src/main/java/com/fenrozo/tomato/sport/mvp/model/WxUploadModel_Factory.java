/*
 * Returns a new WxUploadModel from each get, reading all three providers only at that moment. The
 * repository manager goes to the constructor. Gson and Application are then written to the
 * package-private fields, so they are unset while the constructor runs.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a WxUploadModel from the repository manager, then sets its Gson and Application.
 */
public final class WxUploadModel_Factory implements Factory<WxUploadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WxUploadModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WxUploadModel get() {
    WxUploadModel instance = new WxUploadModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static WxUploadModel_Factory create(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The unchecked cast holds up because a Provider only hands values out through get, and each
    // value this one gives is some IRepositoryManager.
    @SuppressWarnings("unchecked")
    Provider<IRepositoryManager> repository = (Provider<IRepositoryManager>) repositoryManagerProvider;
    // The providers are stored without being read; reading happens in get.
    return new WxUploadModel_Factory(repository, mGsonProvider, mApplicationProvider);
  }
}
