/*
 * Dagger factory for RegisterFinishModel. Each get() goes through provideInstance: the model is
 * constructed from the repository manager provider, then LoginModel_MembersInjector writes the
 * Gson and Application fields inherited from LoginModel. No instance is kept, so every call
 * returns a new model. newRegisterFinishModel builds one without any field injection.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RegisterFinishModel: the repository manager goes through the constructor, while the Gson and
 * Application fields are set afterwards.
 */
public final class RegisterFinishModel_Factory implements Factory<RegisterFinishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterFinishModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegisterFinishModel get() {
    // Goes through the static provideInstance so the instance and static paths share one
    // construction order.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RegisterFinishModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    RegisterFinishModel instance = new RegisterFinishModel(repositoryManagerProvider.get());
    // The LoginModel injector is used because the injected fields belong to the superclass; the
    // instance must already exist when these setters run.
    LoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without reading them; each later get() reads them again.
   */
  public static RegisterFinishModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisterFinishModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the inherited Gson and Application fields remain null unless the caller
   * injects them afterwards.
   */
  public static RegisterFinishModel newRegisterFinishModel(IRepositoryManager repositoryManager) {
    return new RegisterFinishModel(repositoryManager);
  }
}
