/*
 * Wires HomeActivity's presenter and Application from a HomeModule and an AppComponent.
 * initialize() creates call-through providers for six AppComponent services and a cached HomeModel
 * built from the repository manager, Gson and Application. It also creates module-supplied
 * WeatherContract model and view bindings, then feeds these, plus the Gson provider, into a cached
 * HomePresenter. On inject the presenter is fetched first, which builds the whole chain, and then
 * the Application is fetched. Cached bindings are shared by every activity injected through the
 * same component instance.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.fenrozo.tomato.sport.di.module.HomeModelFactory;
import com.fenrozo.tomato.sport.di.module.HomeModule;
import com.fenrozo.tomato.sport.di.module.HomeViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.WeatherContract;
import com.fenrozo.tomato.sport.mvp.model.HomeModel;
import com.fenrozo.tomato.sport.mvp.model.HomeModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.HomePresenter;
import com.fenrozo.tomato.sport.mvp.presenter.HomePresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.activity.HomeActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.HomeActivityInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for HomeActivity. Unlike the other components, it keeps a reference to
 * AppComponent itself, because injection also sets an Application directly on the activity.
 */
public final class DaggerHomeComponent implements HomeComponent {
    /**
     * This field is set last in initialize() and read only by injectHomeActivity. Builder.build()
     * has already ensured it is non-null.
     */
    private AppComponent appComponent;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<HomeModel> homeModelProvider;
    private Provider<WeatherContract.WeatherModel> homeContractModelProvider;
    private Provider<WeatherContract.WeatherView> homeContractViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<HomePresenter> homePresenterProvider;

    /**
     * The constructor is private, so a component exists only after Builder.build() has checked
     * both inputs.
     */
    private DaggerHomeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before any later line passes it on, because create() receives the
     * field's value at that moment, and an earlier position would pass null. No get() is called,
     * so nothing is built until the first inject.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model needs three AppComponent services. DoubleCheck keeps one HomeModel per
        // component.
        this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory
                .create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module adapts the cached HomeModel into the WeatherContract.WeatherModel that the
        // presenter takes.
        this.homeContractModelProvider =
                DoubleCheck.provider(HomeModelFactory.create(builder.homeModule, homeModelProvider));
        // The view depends only on the module.
        this.homeContractViewProvider = DoubleCheck.provider(HomeViewFactory.create(builder.homeModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter takes seven providers, and gsonProvider is passed both here and to the
        // model. Because it caches nothing, each consumer gets whatever AppComponent.gson()
        // returns at its own get().
        this.homePresenterProvider =
                DoubleCheck.provider(HomePresenterFactory.create(
                        homeContractModelProvider,
                        homeContractViewProvider,
                        rxErrorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider,
                        gsonProvider));
        // No provider reads this field, so assigning it after them is harmless. Only
        // injectHomeActivity uses it, and that runs after construction.
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(HomeActivity activity) {
        // Every activity injected through this component gets the same cached presenter. The
        // Application, by contrast, is read from AppComponent on each call.
        injectHomeActivity(activity);
    }

    /**
     * The presenter is set first, then the Application is read fresh from
     * AppComponent.application() rather than through applicationProvider. Either way, a null result
     * throws a NullPointerException.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
        // The activity and its presenter are passed together to com.jess.arms.base.b.a.
        com.jess.arms.base.b.a(instance, homePresenterProvider.get());
        HomeActivityInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(),
                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private HomeModule homeModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are required. A missing one fails here with IllegalStateException, while a
         * null passed to a setter has already thrown NullPointerException.
         */
        public HomeComponent build() {
            if (homeModule == null) {
                throw new IllegalStateException(HomeModule.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerHomeComponent(this);
        }

        /**
         * A repeated call replaces the earlier module, and the last value before build() is used.
         */
        public Builder homeModule(HomeModule homeModule) {
            this.homeModule = Preconditions.checkNotNull(homeModule);
            return this;
        }

        /**
         * This reference is used by the six call-through providers and also kept directly in the
         * component field.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Reads AppComponent.appManager() on each get() with no caching; a null result throws.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return provide();
        }

        public com.jess.arms.integration.AppManager provide() {
            // The check enforces that AppComponent accessors never yield null. A violation appears
            // at the first get() that needs the value.
            return Preconditions.checkNotNull(this.appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads AppComponent.imageLoader() on each get(); a null result throws.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return provide();
        }

        public com.jess.arms.http.imageloader.ImageLoader provide() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads AppComponent.rxErrorHandler() on each get(); a null result throws.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return provide();
        }

        public RxErrorHandler provide() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads AppComponent.repositoryManager() on each get(); a null result throws.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return provide();
        }

        public com.jess.arms.integration.IRepositoryManager provide() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads AppComponent.gson() on each get(); a null result throws.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return provide();
        }

        public Gson provide() {
            // This provider serves both the model and the presenter, so gson() may be called more
            // than once per component.
            return Preconditions.checkNotNull(this.appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads AppComponent.application() on each get(); a null result throws.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return provide();
        }

        public Application provide() {
            return Preconditions.checkNotNull(this.appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
