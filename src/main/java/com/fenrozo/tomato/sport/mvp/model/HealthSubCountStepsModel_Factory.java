/*
 * Builds HealthSubCountStepsModel instances. get passes the stored providers to provideInstance,
 * which constructs the model with the repository manager and then sets mGson and mApplication
 * through HealthSubCountStepsModel_MembersInjector. Every get asks all three providers again.
 * create wraps the providers in a factory, and newHealthSubCountStepsModel returns a model that
 * has been constructed but not field-injected, which still lets its request methods work through
 * the repository manager.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthSubCountStepsModel_Factory implements Factory<HealthSubCountStepsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HealthSubCountStepsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HealthSubCountStepsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HealthSubCountStepsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes field assignment, so the constructor runs before this factory sets
    // Gson or Application.
    HealthSubCountStepsModel instance = new HealthSubCountStepsModel(repositoryManagerProvider.get());
    HealthSubCountStepsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HealthSubCountStepsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HealthSubCountStepsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HealthSubCountStepsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is supplied here. The request methods rely on that and on
   * SportDataStore, but mGson and mApplication stay unset.
   */
  public static HealthSubCountStepsModel newHealthSubCountStepsModel(IRepositoryManager repositoryManager) {
    return new HealthSubCountStepsModel(repositoryManager);
  }
}
