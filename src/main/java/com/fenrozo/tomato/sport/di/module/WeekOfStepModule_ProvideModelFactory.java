/*
 * Builds the HisSportWeekModel for Dagger. Each get() takes a WeekOfStepModel from the provider
 * and runs it through the module's provideModel, which returns it unchanged, then fails on null.
 * Nothing is stored between calls, so reuse depends on the provider or on a scoping wrapper.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.HisSportWeekContract;
import com.fenrozo.tomato.sport.mvp.model.WeekOfStepModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeekOfStepModule_ProvideModelFactory
    implements Factory<HisSportWeekContract.HisSportWeekModel> {
  private final WeekOfStepModule module;

  /**
   * Not read at construction; only get() and the static provideModel call it.
   */
  private final Provider<WeekOfStepModel> modelProvider;

  public WeekOfStepModule_ProvideModelFactory(
      WeekOfStepModule module, Provider<WeekOfStepModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HisSportWeekContract.HisSportWeekModel get() {
    return provideModel(module, modelProvider);
  }

  public static HisSportWeekContract.HisSportWeekModel provideModel(
      WeekOfStepModule module, Provider<WeekOfStepModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static WeekOfStepModule_ProvideModelFactory create(
      WeekOfStepModule module, Provider<WeekOfStepModel> modelProvider) {
    return new WeekOfStepModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link WeekOfStepModule#provideModel(WeekOfStepModel)}. */
  public static HisSportWeekContract.HisSportWeekModel proxyProvideModel(
      WeekOfStepModule instance, WeekOfStepModel model) {
    // Throws NullPointerException with this message on a null result, which only a null model
    // argument produces.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
