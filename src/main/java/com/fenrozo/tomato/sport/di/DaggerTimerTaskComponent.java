/*
 * Builds and wires the objects for the timer-task activity. After a builder receives a
 * TimerTaskModule and an AppComponent, build() checks both and initialize() runs once. App-level
 * services from the AppComponent feed the TimerTaskModel. The module turns that model into the
 * SportDetailContract model and view, which go with further app services into the
 * TimerTaskPresenter. inject() pulls the presenter and passes it with the activity to b.a.
 * DoubleCheck-wrapped providers return one instance per component; the app-level providers ask the
 * AppComponent on each get().
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.fenrozo.tomato.sport.di.module.TimerTaskModule;
import com.fenrozo.tomato.sport.di.module.TimerTaskContractFactory;
import com.fenrozo.tomato.sport.di.module.TimerTaskViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.SportDetailContract;
import com.fenrozo.tomato.sport.mvp.model.TimerTaskModel;
import com.fenrozo.tomato.sport.mvp.model.TimerTaskModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.TimerTaskPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.TimerTaskPresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.activity.TimerTaskActivity;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTimerTaskComponent implements TimerTaskActivityComponent {
  /**
   * Cached via DoubleCheck, so every get() on this component returns one TimerTaskModel.
   */
  private Provider<TimerTaskModel> timerTaskModelProvider;

  private Provider<SportDetailContract.SportDetailModel> timerTaskContractModelProvider;

  private Provider<SportDetailContract.SportDetailView> timerTaskContractViewProvider;

  /**
   * Private, so only TimerTaskBuilder.build() creates instances, after checking that both inputs
   * are set.
   */
  private DaggerTimerTaskComponent(TimerTaskBuilder builder) {
    initialize(builder);
  }

  public static TimerTaskBuilder builder() {
    return new TimerTaskBuilder();
  }

  /**
   * Each factory keeps the provider objects it is given, so every provider field must be assigned
   * above the line that passes it. Moving the presenter line up would hand it still-null fields.
   * No objects are built here; they appear on the first get().
   */
  private void initialize(TimerTaskBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // TimerTaskModel is created from the repository manager, Gson and Application providers, at
    // most once per component.
    this.timerTaskModelProvider = dagger.internal.DoubleCheck.provider(TimerTaskModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));

    // builder.module plus the cached model provider yields the
    // SportDetailContract.SportDetailModel, which is also cached.
    this.timerTaskContractModelProvider =
        dagger.internal.DoubleCheck.provider(TimerTaskContractFactory.create(builder.module, timerTaskModelProvider));

    // The view depends on the module only.
    this.timerTaskContractViewProvider = dagger.internal.DoubleCheck.provider(TimerTaskViewFactory.create(builder.module));

    // Not cached: repeated get() calls ask the AppComponent for the handler each time.
    this.errorHandlerProvider =new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);


    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Six providers in the presenter factory's parameter order. The presenter is cached, so
    // calling inject() again on one component reuses it.
    this.timerTaskPresenterProvider =
        dagger.internal.DoubleCheck.provider(TimerTaskPresenterFactory.create(
            timerTaskContractModelProvider,
            timerTaskContractViewProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(TimerTaskActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first get() here triggers creation of the presenter; an exception during that creation
   * propagates out of inject().
   */
  private TimerTaskActivity injectActivity(TimerTaskActivity instance) {
    com.jess.arms.base.b.a(instance, timerTaskPresenterProvider.get());
    return instance;
  }

  private Provider<TimerTaskPresenter> timerTaskPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Forwards to AppComponent.repositoryManager() on each get(). provide() throws
   * NullPointerException with the message below when that returns null.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return provide();
    }

    public com.jess.arms.integration.IRepositoryManager provide() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding and null check for the Gson passed to TimerTaskModel_Factory.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return provide();
    }

    public com.google.gson.Gson provide() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler, used only by the presenter factory.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provide();
    }

    public RxErrorHandler provide() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A single provider feeds the Application to both the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provide();
    }

    public Application provide() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ImageLoader for the presenter, failing fast on a null from the AppComponent.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return provide();
    }

    public com.jess.arms.http.imageloader.ImageLoader provide() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppManager, the last app-level service handed to the presenter.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return provide();
    }

    public com.jess.arms.integration.AppManager provide() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the module and AppComponent. Setters reject null immediately with NullPointerException;
   * an unset input is caught only in build(). Setting an input twice keeps the later value.
   */
  public static final class TimerTaskBuilder {
    private TimerTaskModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private TimerTaskBuilder() {}

    
    /**
     * TimerTaskModule is checked first, so with both missing the error names the module. Every
     * call builds a separate component, so two calls give two presenters and two models.
     */
    public TimerTaskActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(TimerTaskModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTimerTaskComponent(this);
    }

    public TimerTaskBuilder setModule(TimerTaskModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public TimerTaskBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
