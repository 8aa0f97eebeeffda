/*
 * Supplies a new ShareModel each time get is called and reads all three providers at that moment,
 * not when the factory is created. The repository manager is the only constructor argument. The
 * two fields are assigned afterwards, which works because they are package-private and this
 * factory shares the package.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ShareModel from the repository manager, then sets its Gson and Application.
 */
public final class ShareModel_Factory implements Factory<ShareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShareModel get() {
    ShareModel instance = new ShareModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static ShareModel_Factory create(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The unchecked cast holds up because a Provider only hands values out through get, and
    // whatever this one returns is some IRepositoryManager.
    @SuppressWarnings("unchecked")
    Provider<IRepositoryManager> repository = (Provider<IRepositoryManager>) repositoryManagerProvider;
    // The providers are only stored here; nothing is read until get.
    return new ShareModel_Factory(repository, mGsonProvider, mApplicationProvider);
  }
}
