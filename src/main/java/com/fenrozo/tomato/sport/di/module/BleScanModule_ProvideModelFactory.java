/*
 * Builds the ToolbarModel for Dagger. get() obtains a BleScanModel from its provider and hands it
 * to the module's provideModel, which returns it unchanged, then rejects a null result. No
 * instance is stored here, so a second get() asks the provider again.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.ToolbarContract;
import com.fenrozo.tomato.sport.mvp.model.BleScanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BleScanModule_ProvideModelFactory
    implements Factory<ToolbarContract.ToolbarModel> {
  private final BleScanModule module;

  /**
   * Supplies the concrete model. It is resolved only when get() or provideModel runs, not at
   * construction.
   */
  private final Provider<BleScanModel> modelProvider;

  public BleScanModule_ProvideModelFactory(
      BleScanModule module, Provider<BleScanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ToolbarContract.ToolbarModel get() {
    return provideModel(module, modelProvider);
  }

  public static ToolbarContract.ToolbarModel provideModel(
      BleScanModule module, Provider<BleScanModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static BleScanModule_ProvideModelFactory create(
      BleScanModule module, Provider<BleScanModel> modelProvider) {
    return new BleScanModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link BleScanModule#provideModel(BleScanModel)}. */
  public static ToolbarContract.ToolbarModel proxyProvideModel(
      BleScanModule instance, BleScanModel model) {
    // Throws NullPointerException with this message when the provider yields null, because the
    // module passes its argument straight through.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
