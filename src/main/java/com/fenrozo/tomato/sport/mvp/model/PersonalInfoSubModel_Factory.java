/*
 * Dagger factory for PersonalInfoSubModel. Each get() resolves the repository manager for the
 * constructor, then writes the Gson and Application fields onto the instance directly. The factory
 * holds only providers, so every call builds a separate model.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PersonalInfoSubModel: the repository manager goes through the constructor, the Gson and
 * Application fields are set afterwards.
 */
public final class PersonalInfoSubModel_Factory implements Factory<PersonalInfoSubModel> {
  /**
   * Exact IRepositoryManager type here, unlike the wildcard used by the month-page factories; a
   * provider of a subtype has to be typed as this interface.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalInfoSubModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonalInfoSubModel get() {
    // Construction comes before the two field writes, which depend on package-private access from
    // this package.
    PersonalInfoSubModel instance = new PersonalInfoSubModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  /**
   * Only wraps the providers; none is read until get() is called.
   */
  public static PersonalInfoSubModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonalInfoSubModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
