/*
 * Builds the FeedbackModel2 for Dagger. get() fetches a FeedbackModel from its provider and passes
 * it to the module's provideModel, which returns it unchanged, then rejects a null result. The
 * factory stores no instance, so each call reaches the provider again.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.FeedbackContract;
import com.fenrozo.tomato.sport.mvp.model.FeedbackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvideModelFactory
    implements Factory<FeedbackContract.FeedbackModel2> {
  private final FeedbackModule module;

  /**
   * Resolved only when a model is requested, never in the constructor.
   */
  private final Provider<FeedbackModel> modelProvider;

  public FeedbackModule_ProvideModelFactory(
      FeedbackModule module, Provider<FeedbackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedbackContract.FeedbackModel2 get() {
    return provideModel(module, modelProvider);
  }

  public static FeedbackContract.FeedbackModel2 provideModel(
      FeedbackModule module, Provider<FeedbackModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static FeedbackModule_ProvideModelFactory create(
      FeedbackModule module, Provider<FeedbackModel> modelProvider) {
    return new FeedbackModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link FeedbackModule#provideModel(FeedbackModel)}. */
  public static FeedbackContract.FeedbackModel2 proxyProvideModel(FeedbackModule instance, FeedbackModel model) {
    // Throws NullPointerException with this message on a null result, which only a null model
    // argument produces.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
