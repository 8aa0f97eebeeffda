/*
 * Returns the HisSleepWeekView held by a WeekOfHeartRateModule to Dagger. Control passes from
 * get() through provideView to proxyProvideView, which calls the module getter and checks the
 * result.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.HisSleepWeekContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeekOfHeartRateModule_ProvideViewFactory
    implements Factory<HisSleepWeekContract.HisSleepWeekView> {
  private final WeekOfHeartRateModule module;

  public WeekOfHeartRateModule_ProvideViewFactory(WeekOfHeartRateModule module) {
    this.module = module;
  }

  @Override
  public HisSleepWeekContract.HisSleepWeekView get() {
    return provideView(module);
  }

  public static HisSleepWeekContract.HisSleepWeekView provideView(WeekOfHeartRateModule module) {
    return proxyProvideView(module);
  }

  public static WeekOfHeartRateModule_ProvideViewFactory create(WeekOfHeartRateModule module) {
    return new WeekOfHeartRateModule_ProvideViewFactory(module);
  }

  /** Proxies {@link WeekOfHeartRateModule#provideView()}. */
  public static HisSleepWeekContract.HisSleepWeekView proxyProvideView(WeekOfHeartRateModule instance) {
    // The module returns exactly the view it was built with, so a null constructor argument
    // surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
