/*
 * Supplies HealthSubHeartRateModel instances by keeping three providers and pulling one value from
 * each per get(). Gson and Application are written to the model's fields directly after the
 * constructor, which requires those fields to be reachable from this package.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a HealthSubHeartRateModel from the repository manager and injects its Gson and Application.
 */
public final class HealthSubHeartRateModel_Factory implements Factory<HealthSubHeartRateModel> {
  private final Provider<? extends IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public HealthSubHeartRateModel_Factory(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HealthSubHeartRateModel get() {
    // A fresh model on every call, never cached here. During the constructor the two fields are
    // still null, so it must not use them.
    HealthSubHeartRateModel instance = new HealthSubHeartRateModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  /**
   * Same as calling the constructor with the providers in the same order.
   */
  public static HealthSubHeartRateModel_Factory create(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HealthSubHeartRateModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
