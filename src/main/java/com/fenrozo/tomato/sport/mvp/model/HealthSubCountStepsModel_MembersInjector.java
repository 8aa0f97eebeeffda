/*
 * Assigns Gson and Application directly to the fields of a constructed HealthSubCountStepsModel.
 * injectMembers takes one value from each stored provider per call and applies both static
 * setters, and the factory calls the same setters after construction.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthSubCountStepsModel_MembersInjector
    implements MembersInjector<HealthSubCountStepsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HealthSubCountStepsModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HealthSubCountStepsModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HealthSubCountStepsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HealthSubCountStepsModel instance) {
    // The setters write separate fields, so their order has no effect, and each call reads the
    // providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HealthSubCountStepsModel instance,
      Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HealthSubCountStepsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
