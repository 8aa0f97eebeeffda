/*
 * Wires the object graph for ModifyDeviceNameActivity, whose only injected field is its presenter.
 * The Builder collects a ModifyDeviceNameModule and the AppComponent, build checks both, and
 * initialize creates every provider once per component. Six small providers call through to the
 * AppComponent on each get and reject null results. The model, contract-presenter, view and
 * activity-presenter providers are wrapped in DoubleCheck, so each object is built once per
 * component. The module's ReminderContract.Presenter receives the memoized model, and the activity
 * presenter receives that contract presenter and the view together with app-wide services.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.jess.arms.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppConfig;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.di.module.ModifyDeviceNameModule;
import com.fenrozo.tomato.sport.di.module.ModifyDeviceNamePresenterFactory;
import com.fenrozo.tomato.sport.di.module.ModifyDeviceNameViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.ReminderContract;
import com.fenrozo.tomato.sport.mvp.model.ModifyDeviceNameModel;
import com.fenrozo.tomato.sport.mvp.model.ModifyDeviceNameModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.ModifyDeviceNamePresenter;
import com.fenrozo.tomato.sport.mvp.ui.activity.ModifyDeviceNameActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerModifyDeviceNameComponent implements ModifyDeviceNameComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<ModifyDeviceNameModel> modifyDeviceNameModelProvider;

  private Provider<ReminderContract.Presenter> modifyDeviceNameContractProvider;

  private Provider<ReminderContract.View2> modifyDeviceNameViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private ConfigProvider configProvider;

  private Provider<ModifyDeviceNamePresenter> modifyDeviceNamePresenterProvider;

  private DaggerModifyDeviceNameComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps run in dependency order because each factory keeps the provider references passed to
   * it. A provider assigned after the factory that uses it would be captured as null.
   */
  private void initialize(Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Memoized per component, so repeated injections from the same component share one model.
    this.modifyDeviceNameModelProvider =
        DoubleCheck.provider(
            ModifyDeviceNameModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));

    // The unqualified name resolves to the factory in the module package, which returns a
    // ReminderContract.Presenter, not ModifyDeviceNamePresenter.
    this.modifyDeviceNameContractProvider =
        DoubleCheck.provider(
            ModifyDeviceNamePresenterFactory.create(
                builder.modifyDeviceNameModule, modifyDeviceNameModelProvider));

    // Memoized, so the view handed to the activity presenter stays one instance for this
    // component.
    this.modifyDeviceNameViewProvider =
        DoubleCheck.provider(ModifyDeviceNameViewFactory.create(builder.modifyDeviceNameModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.configProvider = new ConfigProvider(builder.appComponent);

    // The argument order must match ModifyDeviceNamePresenterFactory.create. Several providers
    // share types with other graphs, so a swap would not be caught by type alone.
    this.modifyDeviceNamePresenterProvider =
        DoubleCheck.provider(
            com.fenrozo.tomato.sport.mvp.presenter.ModifyDeviceNamePresenterFactory.create(
                modifyDeviceNameContractProvider,
                modifyDeviceNameViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ModifyDeviceNameActivity activity) {
    injectModifyDeviceNameActivity(activity);
  }

  private ModifyDeviceNameActivity injectModifyDeviceNameActivity(
      ModifyDeviceNameActivity instance) {
    // Repeated inject calls on one component hand out the same presenter, because its provider is
    // memoized.
    BaseActivityMembersInjector.injectPresenter(instance, modifyDeviceNamePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ModifyDeviceNameModule modifyDeviceNameModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming whichever input was never set. The module is
     * checked before the AppComponent.
     */
    public ModifyDeviceNameComponent build() {
      if (modifyDeviceNameModule == null) {
        throw new IllegalStateException(
            ModifyDeviceNameModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyDeviceNameComponent(this);
    }

    public Builder modifyDeviceNameModule(ModifyDeviceNameModule modifyDeviceNameModule) {
      // A null module throws a NullPointerException here instead of reaching build.
      this.modifyDeviceNameModule = Preconditions.checkNotNull(modifyDeviceNameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not memoized: each get queries the AppComponent again and throws a NullPointerException with
   * the message when that method returns null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same call-through pattern, for the shared RxErrorHandler that the presenter needs.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigProvider implements Provider<AppConfig> {
    private final AppComponent appComponent;

    ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppConfig get() {
      return Preconditions.checkNotNull(appComponent.appConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
