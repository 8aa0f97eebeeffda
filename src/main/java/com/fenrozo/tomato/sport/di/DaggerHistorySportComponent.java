/*
 * Builds and wires the objects behind the history-sport activity screen. A caller gets a builder,
 * supplies a SportHistoryModule and an AppComponent, and calls build(). build() checks both and
 * runs initialize() once, which chains providers in three steps. App-level services from the
 * AppComponent feed the SportHistoryModel. The module turns that model into the contract model and
 * view. Those, plus more app services, feed the HistorySportPresenter. inject() then pulls the
 * presenter and passes it with the activity to b.a. DoubleCheck-wrapped providers keep one
 * instance per component, while the app-level providers ask the AppComponent again on every get().
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.fenrozo.tomato.sport.di.module.SportHistoryModule;
import com.fenrozo.tomato.sport.di.module.SportHistoryContractFactory;
import com.fenrozo.tomato.sport.di.module.SportHistoryViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.SpareContract;
import com.fenrozo.tomato.sport.mvp.model.SportHistoryModel;
import com.fenrozo.tomato.sport.mvp.model.SportHistoryModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.HistorySportPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.HistorySportPresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.activity.HistorySportActivity;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHistorySportComponent implements HistorySportActivityComponent {
  /**
   * Wrapped in DoubleCheck during initialize(), so every get() on this component returns the same
   * SportHistoryModel instance.
   */
  private Provider<SportHistoryModel> historySportModelProvider;

  private Provider<SpareContract.SpareModel> historySportContractModelProvider;

  private Provider<SpareContract.SpareView> historySportContractViewProvider;

  /**
   * Private so instances come only from HistorySportBuilder.build(), which has already rejected a
   * missing module or AppComponent before initialize() reads them.
   */
  private DaggerHistorySportComponent(HistorySportBuilder builder) {
    initialize(builder);
  }

  public static HistorySportBuilder builder() {
    return new HistorySportBuilder();
  }

  /**
   * Order matters here. Each factory keeps the provider objects passed to it, so a provider field
   * must be assigned before the line that hands it on. Moving the presenter line above the model
   * or view lines would pass fields that are still null. Nothing is created yet: objects are built
   * lazily on the first get().
   */
  private void initialize(HistorySportBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes SportHistoryModel_Factory run at most once per component; later get()
    // calls return the cached model.
    this.historySportModelProvider = dagger.internal.DoubleCheck.provider(SportHistoryModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));

    // Combines builder.module with the cached model provider; the result is cached too, so the
    // presenter always sees one SpareContract.SpareModel.
    this.historySportContractModelProvider =
            dagger.internal.DoubleCheck.provider(SportHistoryContractFactory.create(builder.module, historySportModelProvider));

    // The view factory receives only the module, so the view needs none of the app-level services.
    this.historySportContractViewProvider = dagger.internal.DoubleCheck.provider(SportHistoryViewFactory.create(builder.module));


    // Not cached here: each get() calls appComponent.rxErrorHandler() again, so any sharing of the
    // handler is up to the AppComponent.
    this.errorHandlerProvider =new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);


    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // The six providers go in the order the presenter factory expects. Because the result is
    // cached, repeated inject() calls on one component hand out the same presenter.
    this.historySportPresenterProvider =
        dagger.internal.DoubleCheck.provider(HistorySportPresenterFactory.create(
            historySportContractModelProvider,
            historySportContractViewProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(HistorySportActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first get() here is what triggers creation of the presenter. Any failure in building it
   * surfaces from inject().
   */
  private HistorySportActivity injectActivity(HistorySportActivity instance) {
    com.jess.arms.base.b.a(instance, historySportPresenterProvider.get());
    return instance;
  }

  private Provider<HistorySportPresenter> historySportPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Forwards to AppComponent.repositoryManager() on every get(). If that returns null, provide()
   * throws NullPointerException with the message below, so a missing binding fails at first use.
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
   * Same forwarding and null check for the Gson instance that goes into SportHistoryModel_Factory.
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
   * Supplies the RxErrorHandler, which only the presenter factory receives.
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
   * One provider object serves the Application to both the model factory and the presenter
   * factory.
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
   * Supplies the ImageLoader for the presenter; a null from the AppComponent throws here instead
   * of reaching the presenter.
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
   * Supplies the AppManager, the last of the app-level services handed to the presenter.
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
   * Holds the two required inputs. The setters reject null at once with NullPointerException; an
   * input that was never set is caught only in build(). Setting the same input twice keeps the
   * last value.
   */
  public static final class HistorySportBuilder {
    private SportHistoryModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private HistorySportBuilder() {}

    
    /**
     * The module is checked first, so with both inputs missing the message names
     * SportHistoryModule. Each call makes a new component with its own cached instances: two
     * build() calls give two separate presenters.
     */
    public HistorySportActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(SportHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistorySportComponent(this);
    }

    public HistorySportBuilder setModule(SportHistoryModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public HistorySportBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
