package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.fenrozo.tomato.sport.di.module.HistorySleepModelFactory;
import com.fenrozo.tomato.sport.di.module.HistorySleepModule;
import com.fenrozo.tomato.sport.di.module.HistorySleepViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.UnusedContract;
import com.fenrozo.tomato.sport.mvp.model.HistorySleepModel;
import com.fenrozo.tomato.sport.mvp.model.HistorySleepModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.HistorySleepPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.HistorySleepPresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.activity.HistorySleepActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for HistorySleepActivity. It supplies only the presenter, and the presenter's
 * graph draws on HistorySleepModule and a_2.
 */
public final class DaggerHistorySleepComponent implements HistorySleepComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<HistorySleepModel> historySleepModelProvider;
    private Provider<UnusedContract.UnusedModel> historySleepContractModelProvider;
    private Provider<UnusedContract.UnusedView> historySleepContractViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<HistorySleepPresenter> historySleepPresenterProvider;

    private DaggerHistorySleepComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factory that uses it, because the factories keep the
     * references they receive.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck makes the model a single instance per component, so the contract model and
        // the presenter share it.
        this.historySleepModelProvider = DoubleCheck.provider(HistorySleepModel_Factory
                .create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The contract model is obtained through the module, from the cached HistorySleepModel.
        this.historySleepContractModelProvider = DoubleCheck.provider(HistorySleepModelFactory
                .create(builder.historySleepModule, historySleepModelProvider));
        this.historySleepContractViewProvider = DoubleCheck.provider(HistorySleepViewFactory
                .create(builder.historySleepModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter is cached, so every injected activity gets the same HistorySleepPresenter
        // from this component. The argument order follows HistorySleepPresenterFactory.create.
        this.historySleepPresenterProvider =
                DoubleCheck.provider(HistorySleepPresenterFactory.create(
                        historySleepContractModelProvider,
                        historySleepContractViewProvider,
                        rxErrorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider));
    }

    @Override
    public void inject(HistorySleepActivity activity) {
        injectHistorySleepActivity(activity);
    }

    /**
     * The first get() builds the presenter graph. Null results from a_2 accessors raise a
     * NullPointerException here.
     */
    private HistorySleepActivity injectHistorySleepActivity(HistorySleepActivity instance) {
        com.jess.arms.base.b.a(instance, historySleepPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private HistorySleepModule historySleepModule;
        private a_2 appComponent;

        private Builder() {
        }

        /**
         * build() throws IllegalStateException unless both setters were called.
         */
        public HistorySleepComponent build() {
            if (historySleepModule == null) {
                throw new IllegalStateException(HistorySleepModule.class.getCanonicalName()
                    + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(a_2.class.getCanonicalName()
                    + " must be set");
            }
            return new DaggerHistorySleepComponent(this);
        }

        public Builder historySleepModule(HistorySleepModule historySleepModule) {
            // A null argument throws at once, so build() never sees a null that was set
            // explicitly.
            this.historySleepModule = Preconditions.checkNotNull(historySleepModule);
            return this;
        }

        public Builder appComponent(a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Delegates to a_2.b() on every get(); a null result throws.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final a_2 appComponent;

        AppManagerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return provide();
        }

        public com.jess.arms.integration.AppManager provide() {
            return Preconditions.checkNotNull(this.appComponent.b(), "Cannot return null from a non-@Nullable "
                    + "component method");
        }
    }

    /**
     * Delegates to a_2.e() on every get(); a null result throws.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final a_2 appComponent;

        ImageLoaderProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return provide();
        }

        public com.jess.arms.http.imageloader.ImageLoader provide() {
            return Preconditions.checkNotNull(this.appComponent.e(), "Cannot return null from a non-@Nullable "
                    + "component method");
        }
    }

    /**
     * Delegates to a_2.d() on every get(); a null result throws.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final a_2 appComponent;

        RxErrorHandlerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return provide();
        }

        public RxErrorHandler provide() {
            return Preconditions.checkNotNull(this.appComponent.d(), "Cannot return null from a non-@Nullable "
                    + "component method");
        }
    }

    /**
     * Delegates to a_2.c() on every get(); a null result throws.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final a_2 appComponent;

        RepositoryManagerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return provide();
        }

        public com.jess.arms.integration.IRepositoryManager provide() {
            return Preconditions.checkNotNull(this.appComponent.c(), "Cannot return null from a non-@Nullable "
                    + "component method");
        }
    }

    /**
     * Delegates to a_2.g() on every get(); a null result throws.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final a_2 appComponent;

        GsonProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return provide();
        }

        public Gson provide() {
            return Preconditions.checkNotNull(this.appComponent.g(), "Cannot return null from a non-@Nullable component"
                    + " method");
        }
    }

    /**
     * Delegates to a_2.a() on every get(); a null result throws.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final a_2 appComponent;

        ApplicationProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return provide();
        }

        public Application provide() {
            return Preconditions.checkNotNull(this.appComponent
                    .a(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
