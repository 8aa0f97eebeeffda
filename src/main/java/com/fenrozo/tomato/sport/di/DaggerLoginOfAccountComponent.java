/*
 * Wires the account-login screen and injects its presenter into a LoginOfAccountActivity.
 * Builder.build checks that a LoginOfAccountModule and an AppComponent were supplied. initialize
 * links providers: the LoginOfAccountModel comes from the AppComponent's repository manager, Gson
 * and Application; the module wraps it and supplies a LoginContract.View2; and the presenter
 * combines those with the error handler, image loader and app manager. Providers wrapped in
 * DoubleCheck create their object on the first get() and reuse it. Unlike the other components,
 * nothing but the presenter is injected, so no AppComponent field is kept.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.fenrozo.tomato.sport.di.module.LoginOfAccountModelFactory;
import com.fenrozo.tomato.sport.di.module.LoginOfAccountModule;
import com.fenrozo.tomato.sport.di.module.LoginOfAccountViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.LoginContract;
import com.fenrozo.tomato.sport.mvp.model.LoginOfAccountModel;
import com.fenrozo.tomato.sport.mvp.model.LoginOfAccountModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.LoginOfAccountPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.LoginOfAccountPresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.activity.LoginOfAccountActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerLoginOfAccountComponent implements LoginOfAccountComponent {
    /**
     * Cached through DoubleCheck, so one component instance hands the same presenter to every
     * activity it injects.
     */
    private Provider<LoginOfAccountPresenter> loginOfAccountPresenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Cached model; the module-level provider below wraps this single instance.
     */
    private Provider<LoginOfAccountModel> loginOfAccountModelProvider;

    /**
     * Declared without a type argument, so the unchecked warning is silenced on initialize; its
     * elements reach the presenter factory as produced by the module.
     */
    private Provider provideLoginOfAccountModelProvider;

    /**
     * The view supplied by the module, created on first use and then reused.
     */
    private Provider<LoginContract.View2> provideLoginOfAccountViewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Only reachable through Builder.build, which guarantees both builder fields are non-null
     * here.
     */
    private DaggerLoginOfAccountComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory stores the providers it receives, so assignments must stay in dependency order:
     * AppComponent-backed providers, then the model, then module providers, then the presenter.
     * Reordering would pass nulls into a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // No model exists yet; the first get() builds one from the three AppComponent-backed
        // providers and caches it.
        this.loginOfAccountModelProvider =
                DoubleCheck.provider(
                        LoginOfAccountModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));

        // Combines the module from the builder with the cached model provider, so the module
        // always receives the same model object.
        this.provideLoginOfAccountModelProvider =
                DoubleCheck.provider(
                        LoginOfAccountModelFactory.create(
                                builder.loginOfAccountModule, loginOfAccountModelProvider));

        // Needs only the module; the view is taken from it once and cached.
        this.provideLoginOfAccountViewProvider =
                DoubleCheck.provider(LoginOfAccountViewFactory.create(builder.loginOfAccountModule));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // Built lazily when injectLoginOfAccountActivity first calls get(). The shared
        // applicationProvider feeds both this presenter and the model.
        this.loginOfAccountPresenterProvider =
                DoubleCheck.provider(
                        LoginOfAccountPresenterFactory.create(
                                provideLoginOfAccountModelProvider,
                                provideLoginOfAccountViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(LoginOfAccountActivity activity) {
        injectLoginOfAccountActivity(activity);
    }

    /**
     * Sets only the base-activity presenter field; the first call creates the whole chain of
     * model, view and presenter.
     */
    private LoginOfAccountActivity injectLoginOfAccountActivity(LoginOfAccountActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, loginOfAccountPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private LoginOfAccountModule loginOfAccountModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming whichever input is missing, checking the module
         * first; if both are missing, only the module is reported.
         */
        public LoginOfAccountComponent build() {
            if (loginOfAccountModule == null) {
                throw new IllegalStateException(LoginOfAccountModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginOfAccountComponent(this);
        }

        /**
         * Rejects null immediately with NullPointerException, so build's null check catches only a
         * setter that was never called.
         */
        public Builder setModule(LoginOfAccountModule loginOfAccountModule) {
            this.loginOfAccountModule = Preconditions.checkNotNull(loginOfAccountModule);
            return this;
        }

        /**
         * The AppComponent set here backs all six delegating providers below.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Looks up the app manager on every get() with no caching; a null from the AppComponent raises
     * NullPointerException.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return getAppManager();
        }

        public AppManager getAppManager() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same on-demand lookup for the image loader used by the presenter.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return getImageLoader();
        }

        public ImageLoader getImageLoader() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Asks the AppComponent for the error handler each time; null is rejected.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return getRxErrorHandler();
        }

        public RxErrorHandler getRxErrorHandler() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the model and presenter factories; each get() re-reads the Application.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return getApplication();
        }

        public Application getApplication() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies Gson to the model on each request, rejecting null.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return getGson();
        }

        public Gson getGson() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the repository manager; in practice it is read once, because the model provider
     * caches the model it builds.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return getRepositoryManager();
        }

        public IRepositoryManager getRepositoryManager() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
