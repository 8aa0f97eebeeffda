/*
 * Returns the HisSleepDayView held by a DayOfHeartRateModule to Dagger. Control goes from get()
 * through provideView to proxyProvideView, which calls the module getter and checks the result.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.HisSleepDayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DayOfHeartRateModule_ProvideViewFactory
    implements Factory<HisSleepDayContract.HisSleepDayView> {
  private final DayOfHeartRateModule module;

  public DayOfHeartRateModule_ProvideViewFactory(DayOfHeartRateModule module) {
    this.module = module;
  }

  @Override
  public HisSleepDayContract.HisSleepDayView get() {
    return provideView(module);
  }

  public static HisSleepDayContract.HisSleepDayView provideView(DayOfHeartRateModule module) {
    return proxyProvideView(module);
  }

  public static DayOfHeartRateModule_ProvideViewFactory create(DayOfHeartRateModule module) {
    return new DayOfHeartRateModule_ProvideViewFactory(module);
  }

  /** Proxies {@link DayOfHeartRateModule#provideView()}. */
  public static HisSleepDayContract.HisSleepDayView proxyProvideView(DayOfHeartRateModule instance) {
    // The module hands back exactly the view it was constructed with, so a null constructor
    // argument surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
