/*
 * Wraps FeedbackModule.provideView() as a Factory; create() is the static way the component builds
 * one around its module.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the feedback module was built with.
 */
public final class FeedbackModule_ProvideViewFactory implements Factory<FeedbackContract.FeedbackView> {
  private final FeedbackModule module;

  public FeedbackModule_ProvideViewFactory(FeedbackModule module) {
    this.module = module;
  }

  @Override
  public FeedbackContract.FeedbackView get() {
    // Asks the module on every get() and turns a null view into a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedbackModule_ProvideViewFactory create(FeedbackModule module) {
    return new FeedbackModule_ProvideViewFactory(module);
  }
}
