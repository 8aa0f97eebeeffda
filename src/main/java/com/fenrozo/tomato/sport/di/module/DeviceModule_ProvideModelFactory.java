/*
 * Builds the UpgradeModel for Dagger by asking the DeviceModel provider for an instance on each
 * get(), passing it through the module's provideModel and rejecting a null result. The factory
 * keeps no instance, so reuse depends on the provider or on a scoping wrapper.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.UpgradeContract;
import com.fenrozo.tomato.sport.mvp.model.DeviceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideModelFactory implements Factory<UpgradeContract.UpgradeModel> {
  private final DeviceModule module;

  private final Provider<DeviceModel> modelProvider;

  public DeviceModule_ProvideModelFactory(DeviceModule module, Provider<DeviceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpgradeContract.UpgradeModel get() {
    return provideModel(module, modelProvider);
  }

  public static UpgradeContract.UpgradeModel provideModel(
      DeviceModule module, Provider<DeviceModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static DeviceModule_ProvideModelFactory create(
      DeviceModule module, Provider<DeviceModel> modelProvider) {
    return new DeviceModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link DeviceModule#provideModel(DeviceModel)}. */
  public static UpgradeContract.UpgradeModel proxyProvideModel(DeviceModule instance, DeviceModel model) {
    // Throws NullPointerException with this message if the module returns null, which only a null
    // model argument causes.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
