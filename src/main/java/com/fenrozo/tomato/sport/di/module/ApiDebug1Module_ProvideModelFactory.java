/*
 * Builds the SportModel for Dagger. get() asks the ApiDebug1Model provider for an instance, passes
 * it to the module's provideModel and rejects a null result. The factory keeps no instance, so
 * each get() call reaches the provider again. Any reuse comes from the provider or from a scoping
 * wrapper around this factory.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.SportApiContract;
import com.fenrozo.tomato.sport.mvp.model.ApiDebug1Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiDebug1Module_ProvideModelFactory
    implements Factory<SportApiContract.SportModel> {
  private final ApiDebug1Module module;

  private final Provider<ApiDebug1Model> modelProvider;

  public ApiDebug1Module_ProvideModelFactory(
      ApiDebug1Module module, Provider<ApiDebug1Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SportApiContract.SportModel get() {
    return provideModel(module, modelProvider);
  }

  public static SportApiContract.SportModel provideModel(
      ApiDebug1Module module, Provider<ApiDebug1Model> modelProvider) {
    // The provider is called here once per request, before the module method runs.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static ApiDebug1Module_ProvideModelFactory create(
      ApiDebug1Module module, Provider<ApiDebug1Model> modelProvider) {
    return new ApiDebug1Module_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link ApiDebug1Module#provideModel(ApiDebug1Model)}. */
  public static SportApiContract.SportModel proxyProvideModel(
      ApiDebug1Module instance, ApiDebug1Model model) {
    // Throws NullPointerException with this message if provideModel returns null.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
