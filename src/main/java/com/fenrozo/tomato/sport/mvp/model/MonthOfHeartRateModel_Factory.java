/*
 * Dagger factory for MonthOfHeartRateModel. Each get() reads the three providers, constructs the
 * model with the repository manager, then writes the Gson and Application fields directly into the
 * instance. Nothing is cached, so every call yields a new model.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MonthOfHeartRateModel: the repository manager goes through the constructor, the Gson and
 * Application fields are set afterwards.
 */
public final class MonthOfHeartRateModel_Factory implements Factory<MonthOfHeartRateModel> {
  /**
   * The wildcard accepts a provider of any IRepositoryManager subtype; its result is only used as
   * an IRepositoryManager when passed to the constructor.
   */
  private final Provider<? extends IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MonthOfHeartRateModel_Factory(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MonthOfHeartRateModel get() {
    MonthOfHeartRateModel instance = new MonthOfHeartRateModel(repositoryManagerProvider.get());
    // These direct field writes rely on the model's fields being package-private and in this
    // package; they run only after construction.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static MonthOfHeartRateModel_Factory create(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MonthOfHeartRateModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
