/*
 * Creates HealthSportModel instances on each get by delegating to provideInstance. That method
 * constructs the model with the repository manager and then assigns Gson and Application through
 * HealthSportModel_MembersInjector. The stored providers are queried on every call, so results are
 * shared only when a provider caches. create builds the factory from providers, and
 * newHealthSportModel returns a model without injected fields.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthSportModel_Factory implements Factory<HealthSportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HealthSportModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HealthSportModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HealthSportModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection must come after construction, so the constructor cannot rely on the Gson or
    // Application that this factory provides.
    HealthSportModel instance = new HealthSportModel(repositoryManagerProvider.get());
    HealthSportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HealthSportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HealthSportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HealthSportModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This method runs only the constructor, so the caller is responsible for setting mGson and
   * mApplication.
   */
  public static HealthSportModel newHealthSportModel(IRepositoryManager repositoryManager) {
    return new HealthSportModel(repositoryManager);
  }
}
