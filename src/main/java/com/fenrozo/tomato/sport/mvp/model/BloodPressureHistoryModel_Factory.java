/*
 * Keeps one provider per dependency of BloodPressureHistoryModel and asks each of them for a value
 * every time get() runs, so the model receives whatever its providers hand out at that moment.
 * Writing the fields directly works only because they are package-private and this factory sits in
 * the same package.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BloodPressureHistoryModel: the repository manager goes through the constructor, the Gson and
 * Application fields are set afterwards.
 */
public final class BloodPressureHistoryModel_Factory implements Factory<BloodPressureHistoryModel> {
  private final Provider<? extends IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BloodPressureHistoryModel_Factory(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BloodPressureHistoryModel get() {
    // Every call constructs a fresh model, and this factory caches nothing. Until the next two
    // lines run, mGson and mApplication are still null, so the model's constructor must not touch
    // them.
    BloodPressureHistoryModel instance = new BloodPressureHistoryModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static BloodPressureHistoryModel_Factory create(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BloodPressureHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
