/*
 * Wires the presenter for HealthHabitsActivity. The Builder collects a HealthHabitsModule and an
 * AppComponent. initialize then chains cached providers: HealthHabitsModel from app services, then
 * the module's PendingModel and PendingView bindings, then HealthHabitsPresenter. Every cached
 * object is built on the first inject and shared by later ones. App services are looked up on each
 * provider get() and throw NullPointerException when null.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.HealthHabitsModule;
import com.fenrozo.tomato.sport.di.module.HealthHabitsPresenterFactory;
import com.fenrozo.tomato.sport.di.module.HealthHabitsViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.PendingContract;
import com.fenrozo.tomato.sport.mvp.model.HealthHabitsModel;
import com.fenrozo.tomato.sport.mvp.model.HealthHabitsModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.HealthHabitsPresenter;
import com.fenrozo.tomato.sport.mvp.ui.activity.HealthHabitsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component for the health habits screen: one model, view and presenter per component.
 */
public final class DaggerHealthHabitsComponent implements HealthHabitsComponent {
  /**
   * The module's model binding, created once from the single HealthHabitsModel.
   */
  private Provider<PendingContract.PendingModel> provideModelProvider;

  /**
   * The module's view binding, created once from the module alone.
   */
  private Provider<PendingContract.PendingView> provideViewProvider;

  /**
   * The only provider inject reads; it pulls the rest of the chain on its first get().
   */
  private Provider<HealthHabitsPresenter> presenterProvider;

  private DaggerHealthHabitsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final com.jess.arms.di.component.AppComponent app = builder.appComponent;
    // The three lambdas are uncached, but the DoubleCheck around the factory means
    // HealthHabitsModel is constructed at most once.
    Provider<HealthHabitsModel> modelProvider = DoubleCheck.provider(HealthHabitsModel_Factory.create(
        () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(app.gson(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method")));
    // The module-package HealthHabitsPresenterFactory produces the PendingModel binding, not a
    // presenter; the presenter factory below is fully qualified to tell the two apart.
    this.provideModelProvider = DoubleCheck.provider(HealthHabitsPresenterFactory.create(builder.healthHabitsModule, modelProvider));
    this.provideViewProvider = DoubleCheck.provider(HealthHabitsViewFactory.create(builder.healthHabitsModule));
    // The application lambda here is separate from the model's, and both re-read app.application()
    // on each get().
    this.presenterProvider = DoubleCheck.provider(
        com.fenrozo.tomato.sport.mvp.presenter.HealthHabitsPresenterFactory.create(
        provideModelProvider,
        provideViewProvider,
        () -> Preconditions.checkNotNull(app.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(app.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(app.appManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(HealthHabitsActivity activity) {
    // The presenter is memoized, so injecting several activities with this component shares one
    // presenter.
    com.jess.arms.base.b.a(activity, presenterProvider.get());
  }

  public static final class Builder {
    private HealthHabitsModule healthHabitsModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, then the app component, and throws IllegalStateException for
     * whichever is missing first.
     */
    public HealthHabitsComponent build() {
      if (healthHabitsModule == null) {
        throw new IllegalStateException(HealthHabitsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHealthHabitsComponent(this);
    }

    public Builder healthHabitsModule(HealthHabitsModule healthHabitsModule) {
      // A null module throws NullPointerException here, before build() is reached.
      this.healthHabitsModule = Preconditions.checkNotNull(healthHabitsModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
