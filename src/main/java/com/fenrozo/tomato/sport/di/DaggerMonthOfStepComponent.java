/*
 * Assembles the monthly step presenter inside a lambda. It calls MonthOfStepPresenter's
 * constructor with the memoized model binding and view, then fills four fields through
 * MonthOfStepPresenter_MembersInjector. The model, view and presenter providers are all
 * DoubleCheck-wrapped, so each object is made once per component, lazily, on the first inject.
 * AppComponent getters are only called inside lambdas, so a null getter result surfaces as
 * NullPointerException during inject, not during build.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.fenrozo.tomato.sport.di.module.MonthOfStepModule;
import com.fenrozo.tomato.sport.di.module.MonthOfStepPresenterFactory;
import com.fenrozo.tomato.sport.di.module.MonthOfStepViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.HisSportMonthContract;
import com.fenrozo.tomato.sport.mvp.model.MonthOfStepModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.history.step.MonthOfStepPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.history.step.MonthOfStepPresenter_MembersInjector;
import com.fenrozo.tomato.sport.mvp.ui.fragment.history.step.MonthOfStepFragment;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Dagger component that builds the presenter for the monthly step history fragment from its module
 * (which binds the model as HisSportMonthContract.Presenter and the view as View2) and the app-wide
 * component; one model, view and presenter per component.
 */
public final class DaggerMonthOfStepComponent implements MonthOfStepComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<MonthOfStepPresenter> monthOfStepPresenterProvider;

  private DaggerMonthOfStepComponent(Builder builder) {
    final AppComponent app = builder.appComponent;
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NON_NULL);
    // Typed HisSportMonthContract.Presenter, yet built through the module from
    // MonthOfStepModel_Factory. It becomes the presenter's first constructor argument.
    Provider<HisSportMonthContract.Presenter> modelProvider =
        DoubleCheck.provider(MonthOfStepPresenterFactory.create(builder.monthOfStepModule,
            DoubleCheck.provider(MonthOfStepModel_Factory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), NON_NULL),
                () -> Preconditions.checkNotNull(app.gson(), NON_NULL), applicationProvider))));
    // The module supplies the view. DoubleCheck calls this factory at most once per component.
    Provider<HisSportMonthContract.View2> viewProvider =
        DoubleCheck.provider(MonthOfStepViewFactory.create(builder.monthOfStepModule));
    // Field injection runs after construction, so the presenter's constructor cannot see the error
    // handler, application, image loader or app manager. All four are set before the instance is
    // returned and memoized.
    this.monthOfStepPresenterProvider = DoubleCheck.provider(() -> {
      MonthOfStepPresenter instance = new MonthOfStepPresenter(modelProvider.get(), viewProvider.get());
      // rxErrorHandler, imageLoader and appManager are read straight from the AppComponent here,
      // and only once, because the enclosing DoubleCheck runs this lambda once.
      MonthOfStepPresenter_MembersInjector.injectRxErrorHandler(instance, Preconditions.checkNotNull(app.rxErrorHandler(), NON_NULL));
      MonthOfStepPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
      MonthOfStepPresenter_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(app.imageLoader(), NON_NULL));
      MonthOfStepPresenter_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(app.appManager(), NON_NULL));
      return instance;
    });
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MonthOfStepFragment fragment) {
    // Each call passes the component's one memoized presenter.
    com.jess.arms.base.c.a(fragment, monthOfStepPresenterProvider.get());
  }

  public static final class Builder {
    private MonthOfStepModule monthOfStepModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when a setter was never called. The setters already reject null
     * arguments.
     */
    public MonthOfStepComponent build() {
      if (monthOfStepModule == null) {
        throw new IllegalStateException(MonthOfStepModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMonthOfStepComponent(this);
    }

    public Builder monthOfStepModule(MonthOfStepModule monthOfStepModule) {
      this.monthOfStepModule = Preconditions.checkNotNull(monthOfStepModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
