/*
 * Produces SignModel instances for injection, and each get builds a new one. It first calls the
 * constructor with the repository manager, then assigns Gson and Application straight to the
 * package-private fields. Direct assignment works because the factory lives in the same package.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SignModel from the repository manager, then sets its Gson and Application.
 */
public final class SignModel_Factory implements Factory<SignModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SignModel get() {
    SignModel instance = new SignModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static SignModel_Factory create(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Provider only returns values through get, so treating a provider of some IRepositoryManager
    // subtype as Provider<IRepositoryManager> cannot hand back a wrong type.
    @SuppressWarnings("unchecked")
    Provider<IRepositoryManager> repository = (Provider<IRepositoryManager>) repositoryManagerProvider;
    // Storing the providers reads none of them; each one is read only inside get.
    return new SignModel_Factory(repository, mGsonProvider, mApplicationProvider);
  }
}
