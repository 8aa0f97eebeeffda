/*
 * Wires HistorySleepActivity's dependencies from a HistorySleepModule and an AppComponent, and
 * injects only the activity's presenter. initialize() creates providers in order: three
 * AppComponent call-throughs feed a cached HistorySleepModel, which the module adapts to the
 * UnusedContract model. The module also supplies the view, and model and view go with three more
 * AppComponent services into the presenter. DoubleCheck wraps the model, contract and presenter
 * bindings, so each is made once per component instance and shared by later inject calls.
 * AppComponent itself is queried again on every get().
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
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
 * graph draws on HistorySleepModule and AppComponent.
 */
public final class DaggerHistorySleepComponent implements HistorySleepComponent {
    /**
     * All of these fields are assigned once, in initialize(), and never reassigned afterwards.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<HistorySleepModel> historySleepModelProvider;
    private Provider<UnusedContract.UnusedModel> historySleepContractModelProvider;
    private Provider<UnusedContract.UnusedView> historySleepContractViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * This is the only binding the activity reads directly. Every other field exists to feed it.
     */
    private Provider<HistorySleepPresenter> historySleepPresenterProvider;

    /**
     * The constructor is reachable only through Builder.build(), which guarantees that both module
     * and AppComponent are non-null before initialize() runs.
     */
    private DaggerHistorySleepComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A provider must be assigned before the line that passes it on, because create() receives the
     * field's current value. Out of order, it would receive null. No get() is called here, so
     * construction builds no model, view or presenter.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model is built from the repository manager, Gson and Application providers.
        // DoubleCheck keeps the first instance for the life of this component.
        this.historySleepModelProvider = DoubleCheck.provider(HistorySleepModel_Factory
                .create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module converts the cached HistorySleepModel into an UnusedContract.UnusedModel.
        // This contract model is what the presenter actually receives.
        this.historySleepContractModelProvider = DoubleCheck.provider(HistorySleepModelFactory
                .create(builder.historySleepModule, historySleepModelProvider));
        // The view binding depends only on the module and needs none of the AppComponent
        // providers.
        this.historySleepContractViewProvider = DoubleCheck.provider(HistorySleepViewFactory
                .create(builder.historySleepModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Six providers go to the presenter, and no Gson provider is among them. Gson reaches this
        // graph only through the model.
        this.historySleepPresenterProvider =
                DoubleCheck.provider(HistorySleepPresenterFactory.create(
                        historySleepContractModelProvider,
                        historySleepContractViewProvider,
                        rxErrorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider));
    }

    /**
     * Separate activities injected through the same component instance all receive the one cached
     * presenter.
     */
    @Override
    public void inject(HistorySleepActivity activity) {
        injectHistorySleepActivity(activity);
    }

    /**
     * The first get() builds the presenter graph. Null results from AppComponent accessors raise a
     * NullPointerException here.
     */
    private HistorySleepActivity injectHistorySleepActivity(HistorySleepActivity instance) {
        com.jess.arms.base.b.a(instance, historySleepPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private HistorySleepModule historySleepModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both values must have been set. A missing one fails here with IllegalStateException,
         * while a null passed directly to a setter fails earlier with NullPointerException.
         */
        public HistorySleepComponent build() {
            if (historySleepModule == null) {
                throw new IllegalStateException(HistorySleepModule.class.getCanonicalName()
                    + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                    + " must be set");
            }
            return new DaggerHistorySleepComponent(this);
        }

        /**
         * A repeated call replaces the earlier module, and build() uses whichever was set last.
         */
        public Builder historySleepModule(HistorySleepModule historySleepModule) {
            this.historySleepModule = Preconditions.checkNotNull(historySleepModule);
            return this;
        }

        /**
         * The AppComponent is handed to all six call-through providers in initialize().
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Delegates to AppComponent.appManager() on every get(); a null result throws.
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

        /**
         * The check treats every AppComponent accessor as non-null, so a null surfaces at the
         * first get() that needs it, not at build().
         */
        public com.jess.arms.integration.AppManager provide() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable "
                    + "component method");
        }
    }

    /**
     * Delegates to AppComponent.imageLoader() on every get(); a null result throws.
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
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable "
                    + "component method");
        }
    }

    /**
     * Delegates to AppComponent.rxErrorHandler() on every get(); a null result throws.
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
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable "
                    + "component method");
        }
    }

    /**
     * Delegates to AppComponent.repositoryManager() on every get(); a null result throws.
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
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable "
                    + "component method");
        }
    }

    /**
     * Delegates to AppComponent.gson() on every get(); a null result throws.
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
            // get() forwards here, so a null from gson() throws the same way through either
            // method.
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component"
                    + " method");
        }
    }

    /**
     * Delegates to AppComponent.application() on every get(); a null result throws.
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
            return Preconditions.checkNotNull(this.appComponent
                    .application(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
