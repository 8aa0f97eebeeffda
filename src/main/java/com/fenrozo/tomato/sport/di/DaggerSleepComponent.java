/*
 * Wires SleepFragment's presenter from a HealthSubSleepModule and an AppComponent. Three
 * AppComponent call-throughs feed a cached HealthSubSleepModel. The module adapts that model to
 * the BarChartContract model and supplies the view. Those two, plus three more AppComponent
 * services, build a cached SleepPresenter. Construction only wires providers, so nothing is
 * created until the first inject, and the presenter is then reused for every fragment injected
 * through the same component.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.fenrozo.tomato.sport.di.module.HealthSubSleepPresenterFactory;
import com.fenrozo.tomato.sport.di.module.HealthSubSleepModule;
import com.fenrozo.tomato.sport.di.module.HealthSubSleepViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.BarChartContract;
import com.fenrozo.tomato.sport.mvp.model.HealthSubSleepModel;
import com.fenrozo.tomato.sport.mvp.model.HealthSubSleepModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.SleepPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.SleepPresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.fragment.sport.SleepFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that wires one presenter for SleepFragment. Every app-level dependency is read
 * from the AppComponent passed to the builder, and module-level bindings come from
 * HealthSubSleepModule.
 */
public final class DaggerSleepComponent implements SleepComponent {
    /**
     * The fields are declared in a different order from their assignment. The order that matters
     * is the one in initialize().
     */
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<SleepPresenter> sleepPresenterProvider;
    private Provider<BarChartContract.BarChartModel> sleepContractModelProvider;
    private GsonProvider gsonProvider;
    private Provider<HealthSubSleepModel> healthSubSleepModelProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<BarChartContract.BarChartView> sleepContractViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;

    /**
     * The constructor is reachable only through Builder.build(), so both module and AppComponent
     * are non-null when initialize() reads them.
     */
    private DaggerSleepComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A provider must be assigned before a later line passes it on, because create() receives its
     * current value, and an earlier position would pass null. No get() runs here.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The local variable and the field hold the same DoubleCheck provider. The local is what
        // the next line passes on, so both routes reach one cached model.
        Provider<HealthSubSleepModel> healthSubSleepModelProvider = DoubleCheck.provider(HealthSubSleepModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.healthSubSleepModelProvider = healthSubSleepModelProvider;
        // Whatever its name, this factory supplies the BarChartContract.BarChartModel binding, as
        // the field type shows. It adapts the cached HealthSubSleepModel through the module.
        this.sleepContractModelProvider = DoubleCheck.provider(HealthSubSleepPresenterFactory.create(builder.sleepModule, healthSubSleepModelProvider));
        // The view binding depends only on the module, not on AppComponent.
        this.sleepContractViewProvider = DoubleCheck.provider(HealthSubSleepViewFactory.create(builder.sleepModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Six providers go to the presenter, and no Gson provider is among them. Gson reaches this
        // graph only through the model.
        this.sleepPresenterProvider = DoubleCheck.provider(SleepPresenterFactory.create(this.sleepContractModelProvider, this.sleepContractViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(SleepFragment fragment) {
        // Fragments injected through the same component instance all receive the one cached
        // presenter.
        injectSleepFragment(fragment);
    }

    /**
     * Calling get() here builds the whole presenter graph lazily on first injection. A null from
     * any AppComponent accessor surfaces here as a NullPointerException, not at build().
     */
    private SleepFragment injectSleepFragment(SleepFragment instance) {
        // This fragment component calls com.jess.arms.base.c.a, where the activity components call
        // com.jess.arms.base.b.a, passing the instance and its presenter. The get() call runs
        // first and builds the whole presenter chain.
        com.jess.arms.base.c.a(instance, this.sleepPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private HealthSubSleepModule sleepModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are required. A missing one fails here with IllegalStateException, while a
         * null passed to a setter has already thrown NullPointerException.
         */
        public SleepComponent build() {
            if (sleepModule == null) {
                throw new IllegalStateException(HealthSubSleepModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSleepComponent(this);
        }

        /**
         * Despite the setter's name, it takes a HealthSubSleepModule. A repeated call replaces the
         * earlier value.
         */
        public Builder sleepModule(HealthSubSleepModule sleepModule) {
            this.sleepModule = Preconditions.checkNotNull(sleepModule);
            return this;
        }

        /**
         * All six call-through providers keep this reference for their later get() calls.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.gson() to a Provider. Each get() calls through again with no caching of
     * its own, and throws if the accessor returns null.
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
            // get() forwards here, so either entry point throws the same NullPointerException on a
            // null from gson().
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls through to AppComponent.appManager() on every get(); a null result throws a
     * NullPointerException with the message below.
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
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls through to AppComponent.imageLoader() on every get(); a null result throws.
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
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls through to AppComponent.rxErrorHandler() on every get(); a null result throws.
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
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls through to AppComponent.repositoryManager() on every get(); a null result throws.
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
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls through to AppComponent.application() on every get(); a null result throws.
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
            // This is read by the model and the presenter, each through its own get(), so
            // application() may be called more than once.
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
