/*
 * Returns the UpgradeView held by a DeviceModule to Dagger. get(), provideView and
 * proxyProvideView form one chain that calls the module getter and null-checks the result.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.UpgradeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceModule_ProvideViewFactory implements Factory<UpgradeContract.UpgradeView> {
  private final DeviceModule module;

  public DeviceModule_ProvideViewFactory(DeviceModule module) {
    this.module = module;
  }

  @Override
  public UpgradeContract.UpgradeView get() {
    return provideView(module);
  }

  public static UpgradeContract.UpgradeView provideView(DeviceModule module) {
    return proxyProvideView(module);
  }

  public static DeviceModule_ProvideViewFactory create(DeviceModule module) {
    return new DeviceModule_ProvideViewFactory(module);
  }

  /** Proxies {@link DeviceModule#provideView()}. */
  public static UpgradeContract.UpgradeView proxyProvideView(DeviceModule instance) {
    // A module constructed with a null view fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
