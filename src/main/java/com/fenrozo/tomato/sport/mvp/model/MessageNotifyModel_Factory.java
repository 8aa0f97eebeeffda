/*
 * Dagger factory for MessageNotifyModel, which is constructed with an AppManager rather than a
 * repository manager. get() builds the model and then writes its Gson and Application fields
 * directly, without a members injector. This works because those fields are package-private and
 * this factory sits in the same package.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MessageNotifyModel: the app manager goes through the constructor, the Gson and
 * Application fields are set afterwards.
 */
public final class MessageNotifyModel_Factory implements Factory<MessageNotifyModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageNotifyModel_Factory(
      Provider<AppManager> appManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MessageNotifyModel get() {
    // Making those fields private, or moving either class to another package, would break the two
    // assignments below.
    MessageNotifyModel instance = new MessageNotifyModel(appManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get() is called, and each get() builds a
   * new model.
   */
  public static MessageNotifyModel_Factory create(
      Provider<AppManager> appManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageNotifyModel_Factory(appManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
