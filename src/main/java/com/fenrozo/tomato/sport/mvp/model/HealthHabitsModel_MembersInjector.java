/*
 * Sets the two injected fields of a HealthHabitsModel by direct assignment. injectMembers pulls
 * one value from each stored provider per call and applies the static setters, and the factory
 * calls the same setters directly after construction.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthHabitsModel_MembersInjector
    implements MembersInjector<HealthHabitsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HealthHabitsModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HealthHabitsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HealthHabitsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HealthHabitsModel instance) {
    // A fresh value is read from each provider on every injectMembers call, so injecting twice may
    // replace the fields with different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HealthHabitsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HealthHabitsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
