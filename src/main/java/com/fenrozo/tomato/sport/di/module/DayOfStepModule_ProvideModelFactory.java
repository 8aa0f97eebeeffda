/*
 * Builds the HisSportDayModel for Dagger. Each get() takes a DayOfStepModel from the provider and
 * runs it through the module's provideModel, which returns it unchanged, then fails on null.
 * Nothing is stored between calls.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.HisSportDayContract;
import com.fenrozo.tomato.sport.mvp.model.DayOfStepModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DayOfStepModule_ProvideModelFactory
    implements Factory<HisSportDayContract.HisSportDayModel> {
  private final DayOfStepModule module;

  /**
   * Not read at construction; only get() and the static provideModel call it.
   */
  private final Provider<DayOfStepModel> modelProvider;

  public DayOfStepModule_ProvideModelFactory(
      DayOfStepModule module, Provider<DayOfStepModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HisSportDayContract.HisSportDayModel get() {
    return provideModel(module, modelProvider);
  }

  public static HisSportDayContract.HisSportDayModel provideModel(
      DayOfStepModule module, Provider<DayOfStepModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static DayOfStepModule_ProvideModelFactory create(
      DayOfStepModule module, Provider<DayOfStepModel> modelProvider) {
    return new DayOfStepModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link DayOfStepModule#provideModel(DayOfStepModel)}. */
  public static HisSportDayContract.HisSportDayModel proxyProvideModel(
      DayOfStepModule instance, DayOfStepModel model) {
    // Throws NullPointerException with this message if the result is null, which happens only when
    // the model passed in is null.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
