/*
 * Wires the object graph for MessageNotifyActivity. Providers are created once in initialize and
 * then supply the activity with its presenter, its RecyclerView layout manager and its adapter.
 * Six small providers call through to the shared AppComponent on every get and reject null
 * results. The model, contract, view, list, adapter, presenter and layout-manager providers are
 * wrapped in DoubleCheck, so each object is built only once per component instance. Callers must
 * set both the module and the AppComponent on the Builder, call build, and then call inject once
 * the activity exists.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppConfig;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.di.module.MessageNotifyAdapterFactory;
import com.fenrozo.tomato.sport.di.module.MessageNotifyLayoutManagerFactory;
import com.fenrozo.tomato.sport.di.module.MessageNotifyListFactory;
import com.fenrozo.tomato.sport.di.module.MessageNotifyModule;
import com.fenrozo.tomato.sport.di.module.MessageNotifyPresenterFactory;
import com.fenrozo.tomato.sport.di.module.MessageNotifyViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.ToggleContract;
import com.fenrozo.tomato.sport.mvp.model.MessageNotifyModel;
import com.fenrozo.tomato.sport.mvp.model.MessageNotifyModel_Factory;
import com.fenrozo.tomato.sport.mvp.model.entity.MessageNotifyEntity;
import com.fenrozo.tomato.sport.mvp.presenter.MessageNotifyPresenter;
import com.fenrozo.tomato.sport.mvp.ui.activity.MessageNotifyActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.MessageNotifyActivityMembersInjector;
import com.fenrozo.tomato.sport.mvp.ui.adapter.MessageNotifyAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMessageNotifyComponent implements MessageNotifyComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<MessageNotifyModel> messageNotifyModelProvider;

  private Provider<ToggleContract.Presenter> messageNotifyContractProvider;

  private Provider<ToggleContract.View2> messageNotifyViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private ConfigProvider configProvider;

  private Provider<List<MessageNotifyEntity>> messageNotifyEntityListProvider;

  private Provider<MessageNotifyAdapter> messageNotifyAdapterProvider;

  private Provider<MessageNotifyPresenter> messageNotifyPresenterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Reached only through Builder.build, which has already checked that both inputs are set.
   */
  private DaggerMessageNotifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps run in dependency order because each factory keeps the provider references it is
   * given. If a provider were assigned after the factory that uses it, that factory would capture
   * a null field.
   */
  private void initialize(Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck memoizes: the first get builds the model, and every later get on this component
    // returns that same instance.
    this.messageNotifyModelProvider =
        DoubleCheck.provider(
            MessageNotifyModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));

    this.messageNotifyContractProvider =
        DoubleCheck.provider(
            MessageNotifyPresenterFactory.create(
                builder.messageNotifyModule, messageNotifyModelProvider));

    this.messageNotifyViewProvider =
        DoubleCheck.provider(MessageNotifyViewFactory.create(builder.messageNotifyModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.configProvider = new ConfigProvider(builder.appComponent);

    // The memoized list goes to both the adapter factory and the presenter factory, so the adapter
    // and the presenter receive the same list instance.
    this.messageNotifyEntityListProvider =
        DoubleCheck.provider(MessageNotifyListFactory.create(builder.messageNotifyModule));

    // Memoized, so the adapter injected into the activity is the same instance that is passed to
    // the presenter.
    this.messageNotifyAdapterProvider =
        DoubleCheck.provider(
            MessageNotifyAdapterFactory.create(
                builder.messageNotifyModule, messageNotifyEntityListProvider));

    // The fully qualified name is needed because the module package also has a
    // MessageNotifyPresenterFactory, which yields the ToggleContract.Presenter instead of
    // MessageNotifyPresenter.
    this.messageNotifyPresenterProvider =
        DoubleCheck.provider(
            com.fenrozo.tomato.sport.mvp.presenter.MessageNotifyPresenterFactory.create(
                messageNotifyContractProvider,
                messageNotifyViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                messageNotifyAdapterProvider,
                messageNotifyEntityListProvider));

    this.layoutManagerProvider =
        DoubleCheck.provider(MessageNotifyLayoutManagerFactory.create(builder.messageNotifyModule));
  }

  @Override
  public void inject(MessageNotifyActivity activity) {
    injectMessageNotifyActivity(activity);
  }

  private MessageNotifyActivity injectMessageNotifyActivity(MessageNotifyActivity instance) {
    // The presenter is built first, and building it already gets the adapter and the list. The
    // adapter get two lines below therefore returns that existing instance.
    BaseActivityMembersInjector.injectPresenter(instance, messageNotifyPresenterProvider.get());
    MessageNotifyActivityMembersInjector.injectLayoutManager(
        instance, layoutManagerProvider.get());
    MessageNotifyActivityMembersInjector.injectAdapter(instance, messageNotifyAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MessageNotifyModule messageNotifyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one fails here with an IllegalStateException naming its
     * type, instead of failing later during injection.
     */
    public MessageNotifyComponent build() {
      if (messageNotifyModule == null) {
        throw new IllegalStateException(
            MessageNotifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageNotifyComponent(this);
    }

    public Builder messageNotifyModule(MessageNotifyModule messageNotifyModule) {
      // Null is refused when it is set, with a NullPointerException. The checks in build therefore
      // only catch setters that were never called.
      this.messageNotifyModule = Preconditions.checkNotNull(messageNotifyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to Provider. It is not memoized: each get asks the AppComponent
   * again and throws a NullPointerException with the message if the result is null.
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

  /**
   * Same call-through pattern, for the Gson instance held by the AppComponent.
   */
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
   * Same call-through pattern, for the shared RxErrorHandler that the presenter receives.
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

  /**
   * Same call-through pattern, for the AppComponent's AppConfig.
   */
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
