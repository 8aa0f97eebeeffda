/*
 * Builds and wires the objects for the splash activity. A builder collects a SplashModule and an
 * AppComponent, and build() checks both before initialize() runs once. initialize() chains
 * app-level services into the SplashModel, turns it through the module into the UserInfoContract
 * model and view, and feeds those with more app services into the SplashPresenter. It also
 * registers an RxPermissions provider from the module. inject() first pulls the presenter and
 * hands it with the activity to b.a, then sets the activity's permissions. DoubleCheck-wrapped
 * providers keep one instance per component; the app-level providers query the AppComponent on
 * every get().
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.fenrozo.tomato.sport.di.module.SplashModule;
import com.fenrozo.tomato.sport.di.module.SplashPermissionsFactory;
import com.fenrozo.tomato.sport.di.module.SplashContractFactory;
import com.fenrozo.tomato.sport.di.module.SplashViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.UserInfoContract;
import com.fenrozo.tomato.sport.mvp.model.SplashModel;
import com.fenrozo.tomato.sport.mvp.model.SplashModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.SplashPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.SplashPresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.activity.SplashActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.SplashActivityMembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSplashComponent implements SplashActivityComponent {
  /**
   * Cached via DoubleCheck, so the contract-model factory always receives the same SplashModel.
   */
  private Provider<SplashModel> splashModelProvider;

  private Provider<UserInfoContract.UserInfoModel> splashContractModelProvider;

  private Provider<UserInfoContract.UserInfoView> splashContractViewProvider;

  /**
   * Reached only through SplashBuilder.build(), so builder.module and builder.appComponent are
   * both non-null when initialize() reads them.
   */
  private DaggerSplashComponent(SplashBuilder builder) {
    initialize(builder);
  }

  public static SplashBuilder builder() {
    return new SplashBuilder();
  }

  /**
   * Every provider must be assigned before the line that passes it to a factory, because factories
   * keep the provider object they receive. A reordered line would hand over a still-null field. No
   * model, view or presenter is built here; they are created on the first get().
   */
  private void initialize(SplashBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // SplashModel is built from the repository manager, Gson and Application providers, at most
    // once per component.
    this.splashModelProvider = dagger.internal.DoubleCheck.provider(SplashModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));

    // builder.module is paired with the cached model provider to give the
    // UserInfoContract.UserInfoModel, itself cached.
    this.splashContractModelProvider = dagger.internal.DoubleCheck.provider(SplashContractFactory.create(builder.module, splashModelProvider));

    // The view depends on the module alone.
    this.splashContractViewProvider = dagger.internal.DoubleCheck.provider(SplashViewFactory.create(builder.module));

    // Unlike the module-backed providers, this one is not cached; each get() asks the AppComponent
    // again.
    this.errorHandlerProvider =new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);


    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Argument order must match the presenter factory's parameters. Because the presenter is
    // cached, repeated inject() calls on one component reuse it.
    this.splashPresenterProvider =
        dagger.internal.DoubleCheck.provider(SplashPresenterFactory.create(
            splashContractModelProvider,
            splashContractViewProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Assigned last because nothing else in initialize() depends on it; it is read only during
    // injection. DoubleCheck keeps one RxPermissions per component.
    this.permissionsProvider = dagger.internal.DoubleCheck.provider(SplashPermissionsFactory.create(builder.module));
  }

  @Override
  public void inject(SplashActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is fetched and handed to b.a before permissions are set. The first call triggers
   * creation of the presenter, and an error doing so stops injection before the permissions step.
   */
  private SplashActivity injectActivity(SplashActivity instance) {
    com.jess.arms.base.b.a(instance, splashPresenterProvider.get());
    // Sets the activity's RxPermissions through SplashActivityMembersInjector using the cached
    // instance from the module.
    SplashActivityMembersInjector.injectPermissions(instance, permissionsProvider.get());
    return instance;
  }

  private Provider<SplashPresenter> splashPresenterProvider;

  private Provider<RxPermissions> permissionsProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Calls AppComponent.repositoryManager() on every get(). A null result makes provide() throw
   * NullPointerException carrying the message below.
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
   * Same forwarding and null check for the Gson used by SplashModel.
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
   * Supplies the RxErrorHandler that only the presenter factory receives.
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
   * This single provider gives the Application to both SplashModel and the presenter.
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
   * Supplies the ImageLoader for the presenter, failing with NullPointerException if the
   * AppComponent yields null.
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
   * Supplies the AppManager, the last app-level service passed to the presenter.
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
   * Holds the module and AppComponent. A null passed to a setter throws NullPointerException
   * immediately; an input never set is reported only by build(). A repeated setter call keeps the
   * latest value.
   */
  public static final class SplashBuilder {
    private SplashModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private SplashBuilder() {}

    
    /**
     * SplashModule is checked before AppComponent, so with both unset the message names the
     * module. Each call returns a fresh component, so cached objects such as the presenter and
     * RxPermissions are not shared between two built components.
     */
    public SplashActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public SplashBuilder setModule(SplashModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SplashBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
