/*
 * Returns to Dagger the BleTimerView supplied by an AddTimerTaskModule's provideView. get()
 * delegates to the static provideView, which delegates to proxyProvideView for the call and the
 * null check.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.BleTimerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory<BleTimerContract.BleTimerView> {
  private final AddTimerTaskModule module;

  public ProvideViewFactory(AddTimerTaskModule module) {
    this.module = module;
  }

  @Override
  public BleTimerContract.BleTimerView get() {
    return provideView(module);
  }

  public static BleTimerContract.BleTimerView provideView(AddTimerTaskModule module) {
    return proxyProvideView(module);
  }

  public static ProvideViewFactory create(AddTimerTaskModule module) {
    return new ProvideViewFactory(module);
  }

  /** Proxies {@link AddTimerTaskModule#provideView()}. */
  public static BleTimerContract.BleTimerView proxyProvideView(AddTimerTaskModule instance) {
    // If the module's provideView returns null, this throws NullPointerException with this message
    // rather than injecting null.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
