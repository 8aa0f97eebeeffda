/*
 * Hands out a new StepsRankListModel from each get, reading the three providers only at that
 * point. The repository manager goes to the constructor. Gson and Application are then assigned to
 * the package-private fields, so they are not yet set while the constructor runs.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a StepsRankListModel from the repository manager, then sets its Gson and Application.
 */
public final class StepsRankListModel_Factory implements Factory<StepsRankListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StepsRankListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StepsRankListModel get() {
    StepsRankListModel instance = new StepsRankListModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static StepsRankListModel_Factory create(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The unchecked cast holds up because Provider only produces values through get, and each
    // value it produces is an IRepositoryManager.
    @SuppressWarnings("unchecked")
    Provider<IRepositoryManager> repository = (Provider<IRepositoryManager>) repositoryManagerProvider;
    // Building the factory reads no provider; all reads happen in get.
    return new StepsRankListModel_Factory(repository, mGsonProvider, mApplicationProvider);
  }
}
