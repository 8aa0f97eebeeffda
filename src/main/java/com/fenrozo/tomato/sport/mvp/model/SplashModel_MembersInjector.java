/*
 * Fills the Gson and Application fields of a SplashModel that already exists. injectMembers reads
 * both providers on each call and passes the values to the static setters. SplashModel_Factory
 * calls the same setters directly, so both paths write the two fields in the same order.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two field-injected members of SplashModel; the repository manager is
 * handled by the constructor.
 */
public final class SplashModel_MembersInjector
    implements MembersInjector<SplashModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SplashModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SplashModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SplashModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is assigned with no null check, so passing null clears any Gson the instance already
   * held.
   */
  public static void injectMGson(SplashModel instance,
      Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SplashModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
