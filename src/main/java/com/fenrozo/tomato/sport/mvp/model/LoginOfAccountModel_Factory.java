/*
 * Dagger factory that produces LoginOfAccountModel objects from three providers. On each get()
 * call it reads the repository manager, Gson and Application providers and builds a new model,
 * caching nothing. The constructor runs first. Only afterwards are the two fields declared on
 * LoginModel filled through LoginModel_MembersInjector, so those fields are still null while the
 * constructor body runs.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LoginOfAccountModel: the repository manager goes through the constructor, while the Gson and
 * Application fields are set afterwards.
 */
public final class LoginOfAccountModel_Factory implements Factory<LoginOfAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginOfAccountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginOfAccountModel get() {
    // Goes through the static provideInstance, so the instance path and the static path build
    // models the same way.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LoginOfAccountModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before the field setters below can run, which is why construction
    // comes first.
    LoginOfAccountModel instance = new LoginOfAccountModel(repositoryManagerProvider.get());
    // LoginModel's injector accepts this subclass because the Gson and Application fields are
    // inherited from LoginModel rather than declared on LoginOfAccountModel.
    LoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoginOfAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginOfAccountModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only, so the Gson and Application fields stay null unless the caller
   * injects them separately.
   */
  public static LoginOfAccountModel newLoginOfAccountModel(IRepositoryManager repositoryManager) {
    return new LoginOfAccountModel(repositoryManager);
  }
}
