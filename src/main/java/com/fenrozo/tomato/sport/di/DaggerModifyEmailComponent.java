/*
 * Wires the modify email screen for ModifyEmailActivity. The Builder collects a ModifyEmailModule
 * and an AppComponent. initialize builds six small Provider classes around the app component,
 * caches ModifyEmailModel, and caches the module's RegisterOfEmailContract Presenter and View2
 * bindings. Those feed one cached ModifyEmailPresenter provider. inject passes that presenter to
 * BaseActivity_MembersInjector.injectMPresenter, so the graph is built on the first injection and
 * shared by later ones.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.fenrozo.tomato.sport.di.module.ModifyEmailModule;
import com.fenrozo.tomato.sport.di.module.ModifyEmailPresenterFactory;
import com.fenrozo.tomato.sport.di.module.ModifyEmailViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.RegisterOfEmailContract;
import com.fenrozo.tomato.sport.mvp.model.ModifyEmailModel;
import com.fenrozo.tomato.sport.mvp.model.ModifyEmailModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.ModifyEmailPresenter;
import com.fenrozo.tomato.sport.mvp.ui.activity.ModifyEmailActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the modify email screen: builds its presenter from the app-wide services of an
 * AppComponent and the view and model supplied by a ModifyEmailModule.
 */
@SuppressWarnings("all")
public final class DaggerModifyEmailComponent implements ModifyEmailComponent {
    /**
     * The only state kept after construction; the app component itself is reached only through the
     * nested providers.
     */
    private Provider<ModifyEmailPresenter> modifyEmailPresenterProvider;

    private DaggerModifyEmailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // One ApplicationProvider instance serves both the model factory and the presenter
        // factory; each get() still calls application() again.
        ApplicationProvider applicationProvider = new ApplicationProvider(builder.appComponent);
        // ModifyEmailModel is constructed at most once per component.
        Provider<ModifyEmailModel> modifyEmailModelProvider =
                DoubleCheck.provider(
                        ModifyEmailModel_Factory.create(
                                new RepositoryManagerProvider(builder.appComponent),
                                new GsonProvider(builder.appComponent),
                                applicationProvider));
        // The module's ModifyEmailPresenterFactory turns the cached ModifyEmailModel into a
        // RegisterOfEmailContract.Presenter, which is cached and passed first to the presenter
        // factory.
        Provider<RegisterOfEmailContract.Presenter> provideModelProvider =
                DoubleCheck.provider(ModifyEmailPresenterFactory.create(builder.modifyEmailModule, modifyEmailModelProvider));
        // The View2 binding comes from the module alone and is cached.
        Provider<RegisterOfEmailContract.View2> provideViewProvider =
                DoubleCheck.provider(ModifyEmailViewFactory.create(builder.modifyEmailModule));
        // Fully qualified because ModifyEmailPresenterFactory is already imported from the module
        // package.
        this.modifyEmailPresenterProvider =
                DoubleCheck.provider(
                        com.fenrozo.tomato.sport.mvp.presenter.ModifyEmailPresenterFactory.create(
                                provideModelProvider,
                                provideViewProvider,
                                new RxErrorHandlerProvider(builder.appComponent),
                                applicationProvider,
                                new ImageLoaderProvider(builder.appComponent),
                                new AppManagerProvider(builder.appComponent)));
    }

    @Override
    public void inject(ModifyEmailActivity activity) {
        // The presenter is memoized, so every activity injected by this component gets the same
        // instance.
        BaseActivity_MembersInjector.injectMPresenter(activity, modifyEmailPresenterProvider.get());
    }

    public static final class Builder {
        private ModifyEmailModule modifyEmailModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module before the app component and throws IllegalStateException for the
         * first one missing.
         */
        public ModifyEmailComponent build() {
            if (modifyEmailModule == null) {
                throw new IllegalStateException(ModifyEmailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerModifyEmailComponent(this);
        }

        public Builder modifyEmailModule(ModifyEmailModule modifyEmailModule) {
            // A null module throws NullPointerException here, so build() only sees a setter that
            // was never called.
            this.modifyEmailModule = Preconditions.checkNotNull(modifyEmailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Holds the app component and calls appManager() on every get() without caching; a null result
     * throws NullPointerException.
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
     * Same uncached pattern for the image loader, used only by the presenter factory.
     */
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
     * Uncached RxErrorHandler lookup, passed only to the presenter factory.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uncached Application lookup, shared by the model and presenter factories.
     */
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
     * Uncached Gson lookup for the model factory.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uncached repository manager lookup for the model factory; a null result fails at the model's
     * first creation.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
