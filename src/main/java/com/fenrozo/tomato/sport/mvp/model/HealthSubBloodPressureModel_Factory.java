/*
 * Supplies HealthSubBloodPressureModel instances. get hands its three providers to
 * provideInstance, which constructs the model from the repository manager and then sets mGson and
 * mApplication with HealthSubBloodPressureModel_MembersInjector. A new value is requested from
 * every provider on each get. create returns a factory around the given providers, and
 * newHealthSubBloodPressureModel gives a model with only the constructor applied.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthSubBloodPressureModel_Factory implements Factory<HealthSubBloodPressureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HealthSubBloodPressureModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HealthSubBloodPressureModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HealthSubBloodPressureModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before its fields can be assigned, so the constructor sees neither
    // the Gson nor the Application from this factory.
    HealthSubBloodPressureModel instance = new HealthSubBloodPressureModel(repositoryManagerProvider.get());
    HealthSubBloodPressureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is set after Gson, and the two assignments do not depend on each other, so their
    // order does not matter.
    HealthSubBloodPressureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HealthSubBloodPressureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HealthSubBloodPressureModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model lacks mGson and mApplication until the caller injects them, for example
   * with HealthSubBloodPressureModel_MembersInjector.
   */
  public static HealthSubBloodPressureModel newHealthSubBloodPressureModel(
      IRepositoryManager repositoryManager) {
    return new HealthSubBloodPressureModel(repositoryManager);
  }
}
