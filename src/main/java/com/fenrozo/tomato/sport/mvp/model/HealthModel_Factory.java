/*
 * Produces HealthModel instances. get delegates to provideInstance, which constructs the model
 * from the repository-manager provider and then sets mGson and mApplication through
 * HealthModel_MembersInjector. All three providers are read on every call. create wraps the
 * providers, while newHealthModel skips field injection entirely.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthModel_Factory implements Factory<HealthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HealthModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HealthModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HealthModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model exists before its fields are assigned, so the HealthModel constructor runs without
    // the Gson and Application given here.
    HealthModel instance = new HealthModel(repositoryManagerProvider.get());
    HealthModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HealthModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HealthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HealthModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The fields remain unset, so the caller has to inject them, for example with
   * HealthModel_MembersInjector.
   */
  public static HealthModel newHealthModel(IRepositoryManager repositoryManager) {
    return new HealthModel(repositoryManager);
  }
}
