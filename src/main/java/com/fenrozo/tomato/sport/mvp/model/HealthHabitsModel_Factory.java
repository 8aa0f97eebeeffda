/*
 * Creates HealthHabitsModel instances. get hands the stored providers to provideInstance, which
 * calls the constructor with the repository manager and then sets Gson and Application through
 * HealthHabitsModel_MembersInjector. Providers are queried on every get, so instances are shared
 * only if the providers cache their values. create builds the factory from providers, and
 * newHealthHabitsModel returns a model that is constructed but not field-injected.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthHabitsModel_Factory implements Factory<HealthHabitsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HealthHabitsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HealthHabitsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HealthHabitsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because the setters need a live instance, so the injected fields
    // are unset while the constructor runs.
    HealthHabitsModel instance = new HealthHabitsModel(repositoryManagerProvider.get());
    HealthHabitsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HealthHabitsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HealthHabitsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HealthHabitsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication are left for the caller to set.
   */
  public static HealthHabitsModel newHealthHabitsModel(IRepositoryManager repositoryManager) {
    return new HealthHabitsModel(repositoryManager);
  }
}
