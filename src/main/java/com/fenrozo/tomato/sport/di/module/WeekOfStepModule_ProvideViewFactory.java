/*
 * Returns the HisSportWeekView stored in a WeekOfStepModule to Dagger. get() delegates to the
 * static provideView, which delegates to proxyProvideView for the getter call and the null check.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.HisSportWeekContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeekOfStepModule_ProvideViewFactory
    implements Factory<HisSportWeekContract.HisSportWeekView> {
  private final WeekOfStepModule module;

  public WeekOfStepModule_ProvideViewFactory(WeekOfStepModule module) {
    this.module = module;
  }

  @Override
  public HisSportWeekContract.HisSportWeekView get() {
    return provideView(module);
  }

  public static HisSportWeekContract.HisSportWeekView provideView(WeekOfStepModule module) {
    return proxyProvideView(module);
  }

  public static WeekOfStepModule_ProvideViewFactory create(WeekOfStepModule module) {
    return new WeekOfStepModule_ProvideViewFactory(module);
  }

  /** Proxies {@link WeekOfStepModule#provideView()}. */
  public static HisSportWeekContract.HisSportWeekView proxyProvideView(WeekOfStepModule instance) {
    // A module created with a null view fails here with NullPointerException and this message,
    // instead of injecting null.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
