/*
 * Makes a new SportHistoryModel on every get and reads the three providers only then. The field
 * keeps the wildcard type Provider<? extends IRepositoryManager>, so no cast is needed. get yields
 * some subtype, which the constructor accepts as an IRepositoryManager.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SportHistoryModel: the repository manager goes through the constructor, the Gson and
 * Application fields are set afterwards.
 */
public final class SportHistoryModel_Factory implements Factory<SportHistoryModel> {
  private final Provider<? extends IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SportHistoryModel_Factory(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SportHistoryModel get() {
    SportHistoryModel instance = new SportHistoryModel(repositoryManagerProvider.get());
    // The fields are package-private, which lets this factory assign them directly from the same
    // package.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static SportHistoryModel_Factory create(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; none of them is read until get.
    return new SportHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
