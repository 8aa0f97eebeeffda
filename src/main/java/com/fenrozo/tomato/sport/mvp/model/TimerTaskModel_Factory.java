/*
 * Creates a new TimerTaskModel each time get is called and reads every provider only at that
 * moment. Because the field keeps the wildcard provider type, no cast is needed: whatever subtype
 * get returns is accepted as an IRepositoryManager.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TimerTaskModel: the repository manager goes through the constructor, the Gson and
 * Application fields are set afterwards.
 */
public final class TimerTaskModel_Factory implements Factory<TimerTaskModel> {
  private final Provider<? extends IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TimerTaskModel_Factory(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TimerTaskModel get() {
    TimerTaskModel instance = new TimerTaskModel(repositoryManagerProvider.get());
    // Direct assignment works because the fields are package-private and this factory is in the
    // same package.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static TimerTaskModel_Factory create(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // No provider is read here; reading waits until get.
    return new TimerTaskModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
