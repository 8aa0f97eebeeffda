/*
 * Supplies the HisSleepDayModel for Dagger by fetching a DayOfHeartRateModel from its provider,
 * passing it through the module's provideModel and rejecting null. Control runs from get() to the
 * static provideModel to proxyProvideModel. The static forms let a caller that already holds a
 * module and a model skip the provider.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.HisSleepDayContract;
import com.fenrozo.tomato.sport.mvp.model.DayOfHeartRateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DayOfHeartRateModule_ProvideModelFactory
    implements Factory<HisSleepDayContract.HisSleepDayModel> {
  private final DayOfHeartRateModule module;

  private final Provider<DayOfHeartRateModel> modelProvider;

  public DayOfHeartRateModule_ProvideModelFactory(
      DayOfHeartRateModule module, Provider<DayOfHeartRateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HisSleepDayContract.HisSleepDayModel get() {
    return provideModel(module, modelProvider);
  }

  public static HisSleepDayContract.HisSleepDayModel provideModel(
      DayOfHeartRateModule module, Provider<DayOfHeartRateModel> modelProvider) {
    // The provider is resolved on every call, since this class caches nothing.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static DayOfHeartRateModule_ProvideModelFactory create(
      DayOfHeartRateModule module, Provider<DayOfHeartRateModel> modelProvider) {
    return new DayOfHeartRateModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link DayOfHeartRateModule#provideModel(DayOfHeartRateModel)}. */
  public static HisSleepDayContract.HisSleepDayModel proxyProvideModel(
      DayOfHeartRateModule instance, DayOfHeartRateModel model) {
    // Throws NullPointerException with this message if the module method returns null, which it
    // does only when given null.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
