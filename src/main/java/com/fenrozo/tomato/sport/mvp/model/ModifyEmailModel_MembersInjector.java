/*
 * Dagger members injector for ModifyEmailModel's two package-private fields, Gson and Application,
 * on an instance that already exists. injectMembers reads both providers on every call. The static
 * setters let ModifyEmailModel_Factory inject values it has already resolved.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two field-injected members of ModifyEmailModel; the repository manager is handled by the
 * constructor.
 */
public final class ModifyEmailModel_MembersInjector implements MembersInjector<ModifyEmailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyEmailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ModifyEmailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ModifyEmailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ModifyEmailModel instance) {
    // Gson is written first and Application second; each call reads the providers again, so the
    // fields may be replaced by new objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ModifyEmailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the field directly, which needs ModifyEmailModel's field to stay package-private in
   * this package.
   */
  public static void injectMApplication(ModifyEmailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
