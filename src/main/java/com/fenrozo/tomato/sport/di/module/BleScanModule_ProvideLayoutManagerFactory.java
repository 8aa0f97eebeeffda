/*
 * Supplies Dagger with the module's RecyclerView layout manager. Each get() calls
 * provideLayoutManager, which builds a new LinearLayoutManager from the module's view, so reuse
 * depends on a scoped wrapper around this factory.
 */
package com.fenrozo.tomato.sport.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BleScanModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final BleScanModule module;

  public BleScanModule_ProvideLayoutManagerFactory(BleScanModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(module);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(BleScanModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static BleScanModule_ProvideLayoutManagerFactory create(BleScanModule module) {
    return new BleScanModule_ProvideLayoutManagerFactory(module);
  }

  /** Proxies {@link BleScanModule#provideLayoutManager()}. */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(BleScanModule instance) {
    // A null layout manager becomes a NullPointerException with this message. A null view in the
    // module would fail earlier, inside the module method, when its activity is read.
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
