/*
 * Produces HealthSubSleepModel instances from three providers that it holds and calls on each
 * get(). Because it assigns mGson and mApplication directly, those fields must stay
 * package-private and this class must stay in their package.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a HealthSubSleepModel from the repository manager and injects its Gson and Application.
 */
public final class HealthSubSleepModel_Factory implements Factory<HealthSubSleepModel> {
  private final Provider<? extends IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public HealthSubSleepModel_Factory(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HealthSubSleepModel get() {
    // Constructed anew on each call. The constructor runs before either field is assigned, so both
    // are null inside it.
    HealthSubSleepModel instance = new HealthSubSleepModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  /**
   * Static shortcut to the constructor; the argument order must match it.
   */
  public static HealthSubSleepModel_Factory create(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HealthSubSleepModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
