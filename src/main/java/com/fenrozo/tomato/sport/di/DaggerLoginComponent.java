/*
 * Wires the login screen's objects and injects them into a LoginActivity. A Builder takes a
 * LoginModule and the app-wide AppComponent. initialize then chains providers: the LoginModel is
 * built from the repository manager, Gson and Application. The module exposes that model as the
 * contract model and supplies the view, and the presenter is built from those plus the error
 * handler, image loader and app manager. DoubleCheck-wrapped providers build once and then reuse
 * their object, while the nested providers ask the AppComponent again on every get().
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.fenrozo.tomato.sport.di.module.LoginModelFactory;
import com.fenrozo.tomato.sport.di.module.LoginModule;
import com.fenrozo.tomato.sport.di.module.LoginViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.LoginProxyContract;
import com.fenrozo.tomato.sport.mvp.model.LoginModel;
import com.fenrozo.tomato.sport.mvp.model.LoginModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.LoginPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.LoginPresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.activity.LoginActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.LoginActivityMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerLoginComponent implements LoginComponent {
    /**
     * Read only by injectLoginActivity, which takes the app manager from it directly rather than
     * through appManagerProvider.
     */
    private AppComponent appComponent;

    /**
     * Wrapped in DoubleCheck, so every LoginActivity injected by one component instance receives
     * the same presenter object.
     */
    private Provider<LoginPresenter> loginPresenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<LoginModel> loginModelProvider;

    /**
     * The module's view of the model, cached so the presenter and any later consumer share one
     * instance.
     */
    private Provider<LoginProxyContract.LoginProxyModel> provideLoginModelProvider;

    private Provider<LoginProxyContract.LoginProxyView> provideLoginViewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Private so instances come only from Builder.build, after both inputs have been checked
     * non-null.
     */
    private DaggerLoginComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory's create keeps the provider objects handed to it. A provider
     * must therefore be assigned before the line that passes it on; for example, moving
     * loginModelProvider below provideLoginModelProvider would give LoginModelFactory a null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // Nothing is built here; the first get() constructs the LoginModel from the three
        // AppComponent-backed providers and later calls return that same object.
        this.loginModelProvider =
                DoubleCheck.provider(
                        LoginModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));

        // Passes the module checked in build along with the cached model provider, so the module
        // always wraps the single LoginModel.
        this.provideLoginModelProvider =
                DoubleCheck.provider(LoginModelFactory.create(builder.loginModule, loginModelProvider));

        this.provideLoginViewProvider =
                DoubleCheck.provider(LoginViewFactory.create(builder.loginModule));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // The presenter is assembled lazily on its first get(), which here happens in
        // injectLoginActivity, pulling the cached model and view plus the three
        // AppComponent-backed providers.
        this.loginPresenterProvider =
                DoubleCheck.provider(
                        LoginPresenterFactory.create(
                                provideLoginModelProvider,
                                provideLoginViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        // Assigned last because nothing in initialize reads this field; only injection does.
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    /**
     * Sets the presenter first, then the app manager. If the AppComponent returns a null app
     * manager, NullPointerException is thrown after the presenter is already set.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
        // Calls appComponent.appManager() at injection time, so the activity gets whatever the
        // AppComponent holds then, with no caching here.
        LoginActivityMembersInjector.injectIntegration(
                instance,
                Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private LoginModule loginModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are required; for example, build() without setAppComponent throws
         * IllegalStateException ending in "AppComponent must be set".
         */
        public LoginComponent build() {
            if (loginModule == null) {
                throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginComponent(this);
        }

        /**
         * A null argument fails at once with NullPointerException; calling this again replaces the
         * earlier module.
         */
        public Builder setModule(LoginModule loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Delegates to the AppComponent on every get(), without caching; a null result throws
     * NullPointerException with the given message.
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
     * Same pattern for the image loader: a fresh lookup on each get(), rejecting null.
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
     * Supplies the presenter's error handler by asking the AppComponent on each call.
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
     * Used by both the model and the presenter; each get() re-reads the Application from the
     * AppComponent.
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
     * Feeds the model's Gson dependency, looked up again each time the model factory asks.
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
     * Gives the model its repository manager; only the first model build calls it, since the model
     * provider caches.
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
