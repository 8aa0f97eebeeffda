/*
 * Assembles the monthly sleep presenter from the MonthOfHeartRate module and factories, plus
 * objects supplied by the AppComponent. The constructor only wires providers: every AppComponent
 * getter sits behind a lambda, so none runs until inject first asks for the presenter. DoubleCheck
 * memoizes each layer, so the model, the module's presenter-side binding, the view and the
 * MonthOfSleepPresenter are each created once per component. Repeated inject calls pass the same
 * presenter.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.fenrozo.tomato.sport.di.module.MonthOfHeartRateModule;
import com.fenrozo.tomato.sport.di.module.MonthOfHeartRatePresenterFactory;
import com.fenrozo.tomato.sport.di.module.MonthOfHeartRateViewFactory;
import com.fenrozo.tomato.sport.mvp.model.MonthOfHeartRateModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.history.sleep.MonthOfSleepPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.history.sleep.MonthOfSleepPresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.fragment.history.sleep.MonthOfSleepFragment;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Dagger component that builds the presenter for the monthly sleep history fragment from its module
 * (which binds the model as HisSleepMonthContract.Presenter and the view as View2) and the app-wide
 * component; one model, view and presenter per component.
 */
public final class DaggerMonthOfSleepComponent implements MonthOfSleepFragmentComponent {
  /**
   * Message for the NullPointerException thrown when an AppComponent getter returns null.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<MonthOfSleepPresenter> monthOfSleepPresenterProvider;

  private DaggerMonthOfSleepComponent(Builder builder) {
    final AppComponent app = builder.appComponent;
    // Shared by the model factory and the presenter factory. It is not memoized, so each get calls
    // application() again.
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NON_NULL);
    // Nesting order: the repository manager, Gson and application feed the model. The model and
    // the module feed MonthOfHeartRatePresenterFactory. That result, the module's view and four
    // app providers feed MonthOfSleepPresenterFactory.
    this.monthOfSleepPresenterProvider = DoubleCheck.provider(MonthOfSleepPresenterFactory.create(
        DoubleCheck.provider(MonthOfHeartRatePresenterFactory.create(builder.monthOfHeartRateModule,
            DoubleCheck.provider(MonthOfHeartRateModel_Factory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), NON_NULL),
                () -> Preconditions.checkNotNull(app.gson(), NON_NULL), applicationProvider)))),
        DoubleCheck.provider(MonthOfHeartRateViewFactory.create(builder.monthOfHeartRateModule)),
        () -> Preconditions.checkNotNull(app.rxErrorHandler(), NON_NULL),
        applicationProvider,
        () -> Preconditions.checkNotNull(app.imageLoader(), NON_NULL),
        () -> Preconditions.checkNotNull(app.appManager(), NON_NULL)));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MonthOfSleepFragment fragment) {
    // Each call passes the component's single memoized presenter.
    com.jess.arms.base.c.a(fragment, monthOfSleepPresenterProvider.get());
  }

  public static final class Builder {
    private MonthOfHeartRateModule monthOfHeartRateModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException if either input is missing. The setters already reject
     * null, so this only catches a setter that was never called.
     */
    public MonthOfSleepFragmentComponent build() {
      if (monthOfHeartRateModule == null) {
        throw new IllegalStateException(MonthOfHeartRateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMonthOfSleepComponent(this);
    }

    public Builder monthOfHeartRateModule(MonthOfHeartRateModule monthOfHeartRateModule) {
      this.monthOfHeartRateModule = Preconditions.checkNotNull(monthOfHeartRateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
