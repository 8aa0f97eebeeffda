/*
 * Implements TimerTaskDetailComponent for TimerTaskDetailActivity, and the constructor only wires
 * providers. AddTimerTaskModel is built from the repository manager, Gson and application.
 * AddTimerTaskContractFactory turns it, with the module, into the BleTimerModel, and the module
 * also supplies the BleTimerView. TimerTaskDetailPresenterFactory combines these with four
 * AppComponent objects. Each layer is DoubleCheck-memoized, so one instance of each exists per
 * component, created on the first inject.
 */
package com.fenrozo.tomato.sport.di;

import com.jess.arms.di.component.AppComponent;
import com.fenrozo.tomato.sport.di.module.AddTimerTaskContractFactory;
import com.fenrozo.tomato.sport.di.module.AddTimerTaskModule;
import com.fenrozo.tomato.sport.di.module.AddTimerTaskViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.BleTimerContract;
import com.fenrozo.tomato.sport.mvp.model.AddTimerTaskModel;
import com.fenrozo.tomato.sport.mvp.model.AddTimerTaskModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.TimerTaskDetailPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.TimerTaskDetailPresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.activity.TimerTaskDetailActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.TimerTaskDetailActivityMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component for the heart-rate and blood-pressure timer screen. Shared app objects come from the
 * app component, the view and model from AddTimerTaskModule; one presenter per component.
 */
public final class TimerTaskDetailActivityComponent implements TimerTaskDetailComponent {
  /**
   * Assigned once in the constructor and read by every inject call.
   */
  private Provider<TimerTaskDetailPresenter> presenterProvider;

  private TimerTaskDetailActivityComponent(Builder builder) {
    // Non-null here because build() checked it, so the bound method references below cannot fail
    // when created.
    AppComponent app = builder.appComponent;
    // Only the repository manager is null-checked. Gson, application and the four presenter inputs
    // are passed on exactly as the AppComponent returns them.
    Provider<AddTimerTaskModel> modelProvider = DoubleCheck.provider(AddTimerTaskModel_Factory.create(
        () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
        app::gson, app::application));
    Provider<BleTimerContract.BleTimerModel> contractModelProvider =
        DoubleCheck.provider(AddTimerTaskContractFactory.create(builder.module, modelProvider));
    Provider<BleTimerContract.BleTimerView> viewProvider =
        DoubleCheck.provider(AddTimerTaskViewFactory.create(builder.module));
    this.presenterProvider = DoubleCheck.provider(TimerTaskDetailPresenterFactory.create(
        contractModelProvider, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TimerTaskDetailActivity activity) {
    // Creates a new members injector per call over the same memoized provider, so all injected
    // activities share one presenter.
    TimerTaskDetailActivityMembersInjector.create(presenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private AddTimerTaskModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if addTimerTaskModule or appComponent was never called.
     */
    public TimerTaskDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(AddTimerTaskModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TimerTaskDetailActivityComponent(this);
    }

    public Builder addTimerTaskModule(AddTimerTaskModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
