/*
 * Returns the HisSportDayView stored in a DayOfStepModule to Dagger. get() delegates to the static
 * provideView, which delegates to proxyProvideView for the getter call and the null check.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.HisSportDayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DayOfStepModule_ProvideViewFactory
    implements Factory<HisSportDayContract.HisSportDayView> {
  private final DayOfStepModule module;

  public DayOfStepModule_ProvideViewFactory(DayOfStepModule module) {
    this.module = module;
  }

  @Override
  public HisSportDayContract.HisSportDayView get() {
    return provideView(module);
  }

  public static HisSportDayContract.HisSportDayView provideView(DayOfStepModule module) {
    return proxyProvideView(module);
  }

  public static DayOfStepModule_ProvideViewFactory create(DayOfStepModule module) {
    return new DayOfStepModule_ProvideViewFactory(module);
  }

  /** Proxies {@link DayOfStepModule#provideView()}. */
  public static HisSportDayContract.HisSportDayView proxyProvideView(DayOfStepModule instance) {
    // A module created with a null view fails at this point with NullPointerException and this
    // message, instead of injecting null.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
