/*
 * Supplies the HisSleepWeekModel for Dagger by fetching a WeekOfHeartRateModel from its provider,
 * passing it through the module's provideModel and rejecting null. Calls run from get() to the
 * static provideModel to proxyProvideModel. The static forms let a caller that already holds a
 * module and a model skip the provider.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.HisSleepWeekContract;
import com.fenrozo.tomato.sport.mvp.model.WeekOfHeartRateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeekOfHeartRateModule_ProvideModelFactory
    implements Factory<HisSleepWeekContract.HisSleepWeekModel> {
  private final WeekOfHeartRateModule module;

  private final Provider<WeekOfHeartRateModel> modelProvider;

  public WeekOfHeartRateModule_ProvideModelFactory(
      WeekOfHeartRateModule module, Provider<WeekOfHeartRateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HisSleepWeekContract.HisSleepWeekModel get() {
    return provideModel(module, modelProvider);
  }

  public static HisSleepWeekContract.HisSleepWeekModel provideModel(
      WeekOfHeartRateModule module, Provider<WeekOfHeartRateModel> modelProvider) {
    // The provider is asked on every call, since nothing is cached here.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static WeekOfHeartRateModule_ProvideModelFactory create(
      WeekOfHeartRateModule module, Provider<WeekOfHeartRateModel> modelProvider) {
    return new WeekOfHeartRateModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link WeekOfHeartRateModule#provideModel(WeekOfHeartRateModel)}. */
  public static HisSleepWeekContract.HisSleepWeekModel proxyProvideModel(
      WeekOfHeartRateModule instance, WeekOfHeartRateModel model) {
    // Throws NullPointerException with this message if the module returns null, which happens only
    // when it was given null.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
