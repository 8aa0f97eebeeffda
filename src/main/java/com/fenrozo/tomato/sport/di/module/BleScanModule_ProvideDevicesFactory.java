/*
 * Returns the module's device list to Dagger by calling provideDevices on each get(). Without a
 * caching wrapper, every call yields a new empty ArrayList.
 */
package com.fenrozo.tomato.sport.di.module;

import com.clj.fastble.data.BleDevice;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BleScanModule_ProvideDevicesFactory implements Factory<List<BleDevice>> {
  private final BleScanModule module;

  public BleScanModule_ProvideDevicesFactory(BleScanModule module) {
    this.module = module;
  }

  @Override
  public List<BleDevice> get() {
    return provideDevices(module);
  }

  public static List<BleDevice> provideDevices(BleScanModule module) {
    return proxyProvideDevices(module);
  }

  public static BleScanModule_ProvideDevicesFactory create(BleScanModule module) {
    return new BleScanModule_ProvideDevicesFactory(module);
  }

  /** Proxies {@link BleScanModule#provideDevices()}. */
  public static List<BleDevice> proxyProvideDevices(BleScanModule instance) {
    // Throws NullPointerException with this message if provideDevices returns null, which the
    // module method never does.
    return Preconditions.checkNotNull(
        instance.provideDevices(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
