/*
 * Wires the presenter for DayOfSleepFragment directly in the constructor. A model from
 * DayOfHeartRateModel_Factory is built from app services, passed through the
 * DayOfHeartRateModule's model binding as a HisSleepDayModel, and joined with the module's view.
 * Together with further app services, these are handed to DayOfSleepPresenterFactory. The Builder
 * must receive both dayOfHeartRateModule and appComponent before build(), and inject then supplies
 * the fragment's presenter.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.fenrozo.tomato.sport.di.module.DayOfHeartRateModule;
import com.fenrozo.tomato.sport.di.module.DayOfHeartRateModule_ProvideModelFactory;
import com.fenrozo.tomato.sport.di.module.DayOfHeartRateModule_ProvideViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.HisSleepDayContract;
import com.fenrozo.tomato.sport.mvp.model.DayOfHeartRateModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.history.sleep.DayOfSleepPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.history.sleep.DayOfSleepPresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.fragment.history.sleep.DayOfSleepFragment;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Dagger component that builds the presenter for the daily sleep history fragment from the
 * heart-rate-named module and the app-wide component; one model, view and presenter per component.
 */
public final class DaggerDayOfSleepComponent implements DayOfSleepComponent {
  /**
   * Message for the NullPointerException thrown when an app component method returns null.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<DayOfSleepPresenter> dayOfSleepPresenterProvider;

  private DaggerDayOfSleepComponent(Builder builder) {
    final AppComponent app = builder.appComponent;
    // One application lambda is reused for both the model and the presenter; it is not cached, so
    // each get() asks the app component again.
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NON_NULL);
    // The inner DoubleCheck caches the raw model and the outer one caches the module's
    // HisSleepDayModel, so both are created once, on the first presenter request.
    Provider<HisSleepDayContract.HisSleepDayModel> modelProvider =
        DoubleCheck.provider(DayOfHeartRateModule_ProvideModelFactory.create(builder.dayOfHeartRateModule,
            DoubleCheck.provider(DayOfHeartRateModel_Factory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), NON_NULL),
                () -> Preconditions.checkNotNull(app.gson(), NON_NULL), applicationProvider))));
    Provider<HisSleepDayContract.HisSleepDayView> viewProvider =
        DoubleCheck.provider(DayOfHeartRateModule_ProvideViewFactory.create(builder.dayOfHeartRateModule));
    // The error handler, image loader and app manager are passed as uncached lambdas that check
    // for null on each get().
    this.dayOfSleepPresenterProvider = DoubleCheck.provider(DayOfSleepPresenterFactory.create(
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
  public void inject(DayOfSleepFragment fragment) {
    // The presenter provider is cached, so repeated injects hand out one presenter.
    com.jess.arms.base.c.a(fragment, dayOfSleepPresenterProvider.get());
  }

  public static final class Builder {
    private DayOfHeartRateModule dayOfHeartRateModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing piece, checking the module before the app
     * component.
     */
    public DayOfSleepComponent build() {
      if (dayOfHeartRateModule == null) {
        throw new IllegalStateException(DayOfHeartRateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDayOfSleepComponent(this);
    }

    public Builder dayOfHeartRateModule(DayOfHeartRateModule dayOfHeartRateModule) {
      this.dayOfHeartRateModule = Preconditions.checkNotNull(dayOfHeartRateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
