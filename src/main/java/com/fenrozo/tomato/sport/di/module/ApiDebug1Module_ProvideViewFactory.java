/*
 * Hands Dagger the SportView held by an ApiDebug1Module. get() goes through provideView to
 * proxyProvideView, which reads the module's stored view and rejects null.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.SportApiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiDebug1Module_ProvideViewFactory
    implements Factory<SportApiContract.SportView> {
  private final ApiDebug1Module module;

  public ApiDebug1Module_ProvideViewFactory(ApiDebug1Module module) {
    this.module = module;
  }

  @Override
  public SportApiContract.SportView get() {
    return provideView(module);
  }

  public static SportApiContract.SportView provideView(ApiDebug1Module module) {
    return proxyProvideView(module);
  }

  public static ApiDebug1Module_ProvideViewFactory create(ApiDebug1Module module) {
    return new ApiDebug1Module_ProvideViewFactory(module);
  }

  /** Proxies {@link ApiDebug1Module#provideView()}. */
  public static SportApiContract.SportView proxyProvideView(ApiDebug1Module instance) {
    // A module built with a null view fails here with a NullPointerException carrying this
    // message, rather than injecting null.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
