/*
 * Dagger factory for ModifyEmailModel. Each get() goes through provideInstance: the repository
 * manager provider is read and passed to the constructor, then ModifyEmailModel_MembersInjector's
 * static setters write the Gson and Application fields. Nothing is cached, so each call gives a
 * new model. The newModifyEmailModel helper skips field injection entirely.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ModifyEmailModel: the repository manager goes through the constructor, while the Gson and
 * Application fields are set afterwards.
 */
public final class ModifyEmailModel_Factory implements Factory<ModifyEmailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyEmailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ModifyEmailModel get() {
    // Goes through the static provideInstance so that the instance and static paths build the
    // model identically.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ModifyEmailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must finish before the two setters below can write to the instance; until
    // then both fields are null.
    ModifyEmailModel instance = new ModifyEmailModel(repositoryManagerProvider.get());
    ModifyEmailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ModifyEmailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without reading them; they are resolved lazily on every get().
   */
  public static ModifyEmailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifyEmailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the caller gets a model whose Gson and Application fields are null until
   * something injects them.
   */
  public static ModifyEmailModel newModifyEmailModel(IRepositoryManager repositoryManager) {
    return new ModifyEmailModel(repositoryManager);
  }
}
