/*
 * Writes Gson and Application straight into the fields of a constructed HealthSportModel.
 * injectMembers takes one value from each stored provider per call and applies the static setters,
 * and the factory calls the same setters directly.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthSportModel_MembersInjector
    implements MembersInjector<HealthSportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HealthSportModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HealthSportModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HealthSportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HealthSportModel instance) {
    // Providers are read again on each call, so a second injection can swap in different objects
    // if the providers do not cache.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HealthSportModel instance,
      Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HealthSportModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
