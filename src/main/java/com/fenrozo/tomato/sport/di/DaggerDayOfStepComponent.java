/*
 * Builds the presenter for DayOfStepFragment from two inputs that the nested Builder collects: a
 * DayOfStepModule and the app-wide AppComponent. The constructor links providers in a chain. App
 * services feed the model, the module supplies the HisSportDayModel and HisSportDayView bindings,
 * and both feed the presenter factory. Each link is DoubleCheck-wrapped, so every object is made
 * on its first get() and reused after that. inject reads only the presenter provider, so nothing
 * is built until the first injection.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.fenrozo.tomato.sport.di.module.DayOfStepModule;
import com.fenrozo.tomato.sport.di.module.DayOfStepModule_ProvideModelFactory;
import com.fenrozo.tomato.sport.di.module.DayOfStepModule_ProvideViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.HisSportDayContract;
import com.fenrozo.tomato.sport.mvp.model.DayOfStepModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.history.step.DayOfStepPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.history.step.DayOfStepPresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.fragment.history.step.DayOfStepFragment;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Dagger component that builds the presenter for the daily step history fragment from its module
 * and the app-wide component; the model, view and presenter are kept once per component.
 */
public final class DaggerDayOfStepComponent implements DayOfStepComponent {
  /**
   * Shared by every app component lookup below, so a null service throws NullPointerException with
   * this message at the first get() that needs it.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<DayOfStepPresenter> dayOfStepPresenterProvider;

  private DaggerDayOfStepComponent(Builder builder) {
    final AppComponent app = builder.appComponent;
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NON_NULL);
    // The model is cached twice: the inner DoubleCheck keeps one DayOfStepModel, and the outer one
    // keeps the module binding built from it, so each is created at most once per component.
    Provider<HisSportDayContract.HisSportDayModel> modelProvider =
        DoubleCheck.provider(DayOfStepModule_ProvideModelFactory.create(builder.dayOfStepModule,
            DoubleCheck.provider(DayOfStepModel_Factory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), NON_NULL),
                () -> Preconditions.checkNotNull(app.gson(), NON_NULL), applicationProvider))));
    Provider<HisSportDayContract.HisSportDayView> viewProvider =
        DoubleCheck.provider(DayOfStepModule_ProvideViewFactory.create(builder.dayOfStepModule));
    // applicationProvider is the same uncached lambda used by the model chain, so each get() calls
    // app.application() again.
    this.dayOfStepPresenterProvider = DoubleCheck.provider(DayOfStepPresenterFactory.create(
        modelProvider, viewProvider,
        () -> Preconditions.checkNotNull(app.rxErrorHandler(), NON_NULL),
        applicationProvider,
        () -> Preconditions.checkNotNull(app.imageLoader(), NON_NULL),
        () -> Preconditions.checkNotNull(app.appManager(), NON_NULL)));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DayOfStepFragment fragment) {
    // The presenter provider is memoized, so every fragment injected by this component receives
    // the same presenter instance; a new presenter needs a new component.
    com.jess.arms.base.c.a(fragment, dayOfStepPresenterProvider.get());
  }

  public static final class Builder {
    private DayOfStepModule dayOfStepModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither setter was called the message names
     * DayOfStepModule.
     */
    public DayOfStepComponent build() {
      if (dayOfStepModule == null) {
        throw new IllegalStateException(DayOfStepModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDayOfStepComponent(this);
    }

    public Builder dayOfStepModule(DayOfStepModule dayOfStepModule) {
      // A null argument fails here with NullPointerException; build() only has to catch a setter
      // that was never called.
      this.dayOfStepModule = Preconditions.checkNotNull(dayOfStepModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
