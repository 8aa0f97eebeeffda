/*
 * Builds the BleDeviceAdapter for Dagger. get() pulls a device list from the list provider, passes
 * it to the module's provideAdapter and rejects a null adapter. Which list the adapter receives
 * depends on that provider: if it caches, the adapter shares the list with other injection points;
 * if not, each call gets a fresh empty list.
 */
package com.fenrozo.tomato.sport.di.module;

import com.clj.fastble.data.BleDevice;
import com.fenrozo.tomato.sport.mvp.ui.adapter.BleDeviceAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BleScanModule_ProvideAdapterFactory implements Factory<BleDeviceAdapter> {
  private final BleScanModule module;

  private final Provider<List<BleDevice>> devicesProvider;

  public BleScanModule_ProvideAdapterFactory(
      BleScanModule module, Provider<List<BleDevice>> devicesProvider) {
    this.module = module;
    this.devicesProvider = devicesProvider;
  }

  @Override
  public BleDeviceAdapter get() {
    return provideAdapter(module, devicesProvider);
  }

  public static BleDeviceAdapter provideAdapter(
      BleScanModule module, Provider<List<BleDevice>> devicesProvider) {
    // The list is fetched on each call, so every adapter is paired with whatever list the provider
    // returns at that moment.
    return proxyProvideAdapter(module, devicesProvider.get());
  }

  public static BleScanModule_ProvideAdapterFactory create(
      BleScanModule module, Provider<List<BleDevice>> devicesProvider) {
    return new BleScanModule_ProvideAdapterFactory(module, devicesProvider);
  }

  /** Proxies {@link BleScanModule#provideAdapter(List)}. */
  public static BleDeviceAdapter proxyProvideAdapter(
      BleScanModule instance, List<BleDevice> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
