/*
 * Wires the presenter for FeedbackActivity. initialize builds a chain of cached providers:
 * FeedbackModel from the app services, then the module's FeedbackModel2 and FeedbackView bindings,
 * then FeedbackPresenter. The builder must receive both a FeedbackModule and an AppComponent
 * before build(). inject reads only the presenter provider, so the whole chain is created lazily
 * on the first injection and shared by later ones.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.FeedbackModule;
import com.fenrozo.tomato.sport.di.module.FeedbackModule_ProvideModelFactory;
import com.fenrozo.tomato.sport.di.module.FeedbackModule_ProvideViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.FeedbackContract;
import com.fenrozo.tomato.sport.mvp.model.FeedbackModel;
import com.fenrozo.tomato.sport.mvp.model.FeedbackModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.FeedbackPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.FeedbackPresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.activity.FeedbackActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component for the feedback screen: one model, view and presenter per component, the shared
 * services read from the app component on each get().
 */
public final class DaggerFeedbackComponent implements FeedbackComponent {
  /**
   * The base model; FeedbackModel_Factory runs at most once because of the DoubleCheck, even
   * though its three inputs re-query the app component whenever they are read.
   */
  private Provider<FeedbackModel> feedbackModelProvider;

  /**
   * The module's model binding, made once from the single cached FeedbackModel.
   */
  private Provider<FeedbackContract.FeedbackModel2> provideModelProvider;

  /**
   * The module's view binding, made once; it needs only the module, not the app component.
   */
  private Provider<FeedbackContract.FeedbackView> provideViewProvider;

  /**
   * The only provider inject reads; the other three fields are reached through it.
   */
  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private DaggerFeedbackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final com.jess.arms.di.component.AppComponent app = builder.appComponent;
    // Each lambda calls the app component on every get() and throws NullPointerException if the
    // result is null.
    this.feedbackModelProvider = DoubleCheck.provider(FeedbackModel_Factory.create(
        () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(app.gson(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method")));
    this.provideModelProvider = DoubleCheck.provider(
        FeedbackModule_ProvideModelFactory.create(builder.feedbackModule, feedbackModelProvider));
    this.provideViewProvider = DoubleCheck.provider(FeedbackModule_ProvideViewFactory.create(builder.feedbackModule));
    // app.application() is wrapped again here as a separate, uncached provider; both wrappers read
    // the same app component.
    this.feedbackPresenterProvider = DoubleCheck.provider(FeedbackPresenterFactory.create(
        provideModelProvider,
        provideViewProvider,
        () -> Preconditions.checkNotNull(app.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(app.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(app.appManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(FeedbackActivity activity) {
    // The presenter is memoized, so repeated injections hand over the same instance.
    com.jess.arms.base.b.a(activity, feedbackPresenterProvider.get());
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before the app component, so with both unset the error names
     * FeedbackModule.
     */
    public FeedbackComponent build() {
      if (feedbackModule == null) {
        throw new IllegalStateException(FeedbackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      // Rejects null at once with NullPointerException, so build() only detects a setter that was
      // never called.
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
