/*
 * Returns the ToolbarView stored in a BleScanModule to Dagger. get(), provideView and
 * proxyProvideView form one chain that ends in the module's getter and a null check.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.ToolbarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BleScanModule_ProvideViewFactory implements Factory<ToolbarContract.ToolbarView> {
  private final BleScanModule module;

  public BleScanModule_ProvideViewFactory(BleScanModule module) {
    this.module = module;
  }

  @Override
  public ToolbarContract.ToolbarView get() {
    return provideView(module);
  }

  public static ToolbarContract.ToolbarView provideView(BleScanModule module) {
    return proxyProvideView(module);
  }

  public static BleScanModule_ProvideViewFactory create(BleScanModule module) {
    return new BleScanModule_ProvideViewFactory(module);
  }

  /** Proxies {@link BleScanModule#provideView()}. */
  public static ToolbarContract.ToolbarView proxyProvideView(BleScanModule instance) {
    // A module constructed with a null view fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
