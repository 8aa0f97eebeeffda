/*
 * Implements HealthResportComponent to inject HealthResportActivity, using a HealthSportModule and
 * an AppComponent that the Builder collects. initialize chains cached providers: HealthSportModel
 * from app services, then the module's IdleModel and IdleView bindings, then HealthSportPresenter.
 * Each is built on first demand and reused for the life of the component. App services are re-read
 * on every provider get() and throw NullPointerException if null.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.HealthSportModule;
import com.fenrozo.tomato.sport.di.module.HealthSportPresenterFactory;
import com.fenrozo.tomato.sport.di.module.HealthSportViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.IdleContract;
import com.fenrozo.tomato.sport.mvp.model.HealthSportModel;
import com.fenrozo.tomato.sport.mvp.model.HealthSportModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.HealthSportPresenter;
import com.fenrozo.tomato.sport.mvp.ui.activity.HealthResportActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component for the health report screen (HealthResportComponent, built from HealthSportModule):
 * one model, view and presenter per component.
 */
public final class DaggerHealthSportComponent implements HealthResportComponent {
  /**
   * The module's IdleModel binding, created once from the cached HealthSportModel.
   */
  private Provider<IdleContract.IdleModel> provideModelProvider;

  /**
   * The module's IdleView binding, created once from the module.
   */
  private Provider<IdleContract.IdleView> provideViewProvider;

  /**
   * The only provider inject reads; its first get() pulls the model and view chain.
   */
  private Provider<HealthSportPresenter> presenterProvider;

  private DaggerHealthSportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final com.jess.arms.di.component.AppComponent app = builder.appComponent;
    // The three lambdas call the app component on each get(), but the DoubleCheck limits
    // HealthSportModel construction to one.
    Provider<HealthSportModel> modelProvider = DoubleCheck.provider(HealthSportModel_Factory.create(
        () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(app.gson(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method")));
    // The module-package HealthSportPresenterFactory returns the IdleModel binding; the presenter
    // factory below is fully qualified to avoid the name clash.
    this.provideModelProvider = DoubleCheck.provider(HealthSportPresenterFactory.create(builder.healthSportModule, modelProvider));
    this.provideViewProvider = DoubleCheck.provider(HealthSportViewFactory.create(builder.healthSportModule));
    // app.application() is wrapped a second time here as its own uncached lambda.
    this.presenterProvider = DoubleCheck.provider(
        com.fenrozo.tomato.sport.mvp.presenter.HealthSportPresenterFactory.create(
        provideModelProvider,
        provideViewProvider,
        () -> Preconditions.checkNotNull(app.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(app.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(app.appManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(HealthResportActivity activity) {
    // The presenter is memoized, so every activity injected by this component receives the same
    // instance.
    com.jess.arms.base.b.a(activity, presenterProvider.get());
  }

  public static final class Builder {
    private HealthSportModule healthSportModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for the first unset input, checking the module before the app
     * component.
     */
    public HealthResportComponent build() {
      if (healthSportModule == null) {
        throw new IllegalStateException(HealthSportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHealthSportComponent(this);
    }

    public Builder healthSportModule(HealthSportModule healthSportModule) {
      // Null is rejected immediately with NullPointerException, so build() only guards a setter
      // that was never called.
      this.healthSportModule = Preconditions.checkNotNull(healthSportModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
