/*
 * Creates a new AddTimerTaskModel on each get(), drawing one value from each of its three
 * providers per call; create() is the static route for building the factory.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a AddTimerTaskModel: the repository manager goes through the constructor, the Gson and
 * Application fields are set afterwards.
 */
public final class AddTimerTaskModel_Factory implements Factory<AddTimerTaskModel> {
  /**
   * The wildcard lets a provider of any IRepositoryManager subtype be passed in.
   */
  private final Provider<? extends IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTimerTaskModel_Factory(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddTimerTaskModel get() {
    // The constructor call must come first, because the two field writes need the instance; code
    // inside the constructor therefore still sees mGson and mApplication as null.
    AddTimerTaskModel instance = new AddTimerTaskModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    // Nothing is cached here, so repeated get() calls give distinct models unless the caller wraps
    // this factory, for example in DoubleCheck.
    return instance;
  }

  public static AddTimerTaskModel_Factory create(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddTimerTaskModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
