/*
 * Wires ApiDebugActivity to its presenter. A Builder collects an ApiDebug1Module and the
 * AppComponent, and the constructor chains providers from ApiDebug1Model through the module's
 * model and view bindings to ApiDebug1PresenterFactory. inject then hands the activity the
 * presenter, and both builder setters must be called before build().
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.ApiDebug1Module;
import com.fenrozo.tomato.sport.di.module.ApiDebug1Module_ProvideModelFactory;
import com.fenrozo.tomato.sport.di.module.ApiDebug1Module_ProvideViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.SportApiContract;
import com.fenrozo.tomato.sport.mvp.model.ApiDebug1Model;
import com.fenrozo.tomato.sport.mvp.presenter.ApiDebug1Presenter;
import com.fenrozo.tomato.sport.mvp.presenter.ApiDebug1PresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.activity.ApiDebugActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component for the API debug screen: one model, view and presenter per component, the shared
 * services read from the app component on each get().
 */
public final class ApiDebugComponentImpl {
  private Provider<ApiDebug1Presenter> presenterProvider;

  private ApiDebugComponentImpl(Builder builder) {
    final com.jess.arms.di.component.AppComponent app = builder.appComponent;
    // DoubleCheck runs this lambda on the first get() only; a null repository manager or Gson then
    // fails with NullPointerException, not while the component is built.
    Provider<ApiDebug1Model> modelProvider = DoubleCheck.provider(() -> new ApiDebug1Model(
        Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(app.gson(), "Cannot return null from a non-@Nullable component method")));
    // The module's model binding is fed from modelProvider, and its SportModel result is cached in
    // the same way.
    Provider<SportApiContract.SportModel> provideModelProvider = DoubleCheck.provider(
        ApiDebug1Module_ProvideModelFactory.create(builder.apiDebug1Module, modelProvider));
    Provider<SportApiContract.SportView> provideViewProvider = DoubleCheck.provider(
        ApiDebug1Module_ProvideViewFactory.create(builder.apiDebug1Module));
    // Created after the model and view providers because the factory takes them as arguments; the
    // four app service lambdas are not cached.
    this.presenterProvider = DoubleCheck.provider(ApiDebug1PresenterFactory.create(
        provideModelProvider,
        provideViewProvider,
        () -> Preconditions.checkNotNull(app.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(app.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(app.appManager(), "Cannot return null from a non-@Nullable component method")));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ApiDebugActivity activity) {
    // Every call passes the same cached presenter, together with the activity, to
    // com.jess.arms.base.b.a.
    com.jess.arms.base.b.a(activity, presenterProvider.get());
  }

  public static final class Builder {
    private ApiDebug1Module apiDebug1Module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module or app component throws IllegalStateException naming its class, before any
     * provider exists.
     */
    public ApiDebugComponentImpl build() {
      if (apiDebug1Module == null) {
        throw new IllegalStateException(ApiDebug1Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ApiDebugComponentImpl(this);
    }

    public Builder apiDebug1Module(ApiDebug1Module apiDebug1Module) {
      // Null fails at once with NullPointerException, so build() only catches setters that were
      // never called.
      this.apiDebug1Module = Preconditions.checkNotNull(apiDebug1Module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
