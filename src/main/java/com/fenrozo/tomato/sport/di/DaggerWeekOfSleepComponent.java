/*
 * Builds the object graph for a WeekOfSleepFragment. The Builder collects a WeekOfHeartRateModule
 * and an AppComponent, the constructor wires the providers once, and inject hands the fragment a
 * presenter. Small nested providers forward to AppComponent accessors for the repository manager,
 * Gson, Application, image loader, error handler and app manager. These feed a
 * WeekOfHeartRateModel, which the module turns into the HisSleepWeek model binding; together with
 * the module's view they build a WeekOfSleepPresenter. Model, view and presenter are memoized, so
 * one component instance hands out one presenter.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.fenrozo.tomato.sport.di.module.WeekOfHeartRateModule;
import com.fenrozo.tomato.sport.di.module.WeekOfHeartRateModule_ProvideModelFactory;
import com.fenrozo.tomato.sport.di.module.WeekOfHeartRateModule_ProvideViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.HisSleepWeekContract;
import com.fenrozo.tomato.sport.mvp.model.WeekOfHeartRateModel;
import com.fenrozo.tomato.sport.mvp.model.WeekOfHeartRateModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.history.sleep.WeekOfSleepPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.history.sleep.WeekOfSleepPresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.fragment.history.sleep.WeekOfSleepFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerWeekOfSleepComponent implements WeekOfSleepFragmentComponent {
  /**
   * Yields appComponent.repositoryManager(), not the AppManager; the model factory receives it as
   * its first argument.
   */
  private RxAppManagerProvider appManagerProvider;

  private Provider<HisSleepWeekContract.HisSleepWeekView> hisSleepWeekViewProvider;

  private ApplicationProvider applicationProvider;

  private GsonProvider gsonProvider;

  /**
   * Memoized with DoubleCheck, so the module's model binding wraps a single WeekOfHeartRateModel
   * for the life of this component.
   */
  private Provider<WeekOfHeartRateModel> weekOfSleepModelProvider;

  private Provider<HisSleepWeekContract.HisSleepWeekModel> hisSleepWeekModelProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * This second app-manager field yields appComponent.appManager(), and only the presenter factory
   * uses it.
   */
  private AppManagerProvider appManagerProvider2;

  /**
   * DoubleCheck caches the first presenter built, so every inject call on this component instance
   * receives the same WeekOfSleepPresenter.
   */
  private Provider<WeekOfSleepPresenter> weekOfSleepPresenterProvider;

  /**
   * Only Builder.build calls this, and only after both inputs have passed their null checks, so
   * initialize reads them without checking.
   */
  private DaggerWeekOfSleepComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. The AppComponent-backed providers must exist before
   * WeekOfHeartRateModel_Factory captures them, the model provider before the module's model
   * factory, and every dependency before the presenter factory. Reading a field before its
   * assignment would pass null into a factory. Only providers are created here; no model or
   * presenter is built until the first get().
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new RxAppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.weekOfSleepModelProvider =
        dagger.internal.DoubleCheck.provider(
            WeekOfHeartRateModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));

    this.hisSleepWeekModelProvider =
        dagger.internal.DoubleCheck.provider(
            WeekOfHeartRateModule_ProvideModelFactory.create(
                builder.weekOfHeartRateModule, weekOfSleepModelProvider));

    this.hisSleepWeekViewProvider =
        dagger.internal.DoubleCheck.provider(WeekOfHeartRateModule_ProvideViewFactory.create(builder.weekOfHeartRateModule));

    // These three providers serve only the presenter, so they can come after the model and view
    // bindings.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider2 = new AppManagerProvider(builder.appComponent);

    this.weekOfSleepPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            WeekOfSleepPresenterFactory.create(
                hisSleepWeekModelProvider,
                hisSleepWeekViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider2));
  }

  @Override
  public void inject(WeekOfSleepFragment weekOfSleepFragment) {
    // Each call runs member injection again, but the memoized provider returns the same presenter
    // every time.
    injectWeekOfSleepFragment(weekOfSleepFragment);
  }

  private WeekOfSleepFragment injectWeekOfSleepFragment(WeekOfSleepFragment weekOfSleepFragment) {
    // The first get() builds the model chain, then the view, then the presenter; c.a is called
    // with the fragment and that presenter.
    com.jess.arms.base.c.a(weekOfSleepFragment, weekOfSleepPresenterProvider.get());
    return weekOfSleepFragment;
  }

  /**
   * get() asks appComponent afresh on each call rather than caching. A null result fails
   * checkNotNull with a NullPointerException that carries the message below.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxAppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The model factory and the presenter factory both take this provider, so Application is looked
   * up once for each object they construct.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters reject null at once and return this for chaining; build then confirms that both inputs
   * were supplied.
   */
  public static final class Builder {
    private WeekOfHeartRateModule weekOfHeartRateModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent. For example,
     * builder().appComponent(c).build() throws an IllegalStateException naming
     * WeekOfHeartRateModule, and with both inputs missing that is still the one reported.
     */
    public WeekOfSleepFragmentComponent build() {
      if (weekOfHeartRateModule == null) {
        throw new IllegalStateException(
            WeekOfHeartRateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeekOfSleepComponent(this);
    }

    public Builder weekOfHeartRateModule(WeekOfHeartRateModule weekOfHeartRateModule) {
      // Passing null throws NullPointerException here rather than at build; calling the setter
      // twice keeps the last module.
      this.weekOfHeartRateModule = dagger.internal.Preconditions.checkNotNull(weekOfHeartRateModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
