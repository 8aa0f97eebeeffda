/*
 * Wires the forgotten-password screen. initialize turns the app component into six small Provider
 * classes, caches the ForgetPasswordModel and the module's PasswordResetModel and
 * PasswordResetView bindings, and builds one ForgetPasswordPresenter provider from them. The app
 * component is also kept in a field, because inject sets the app manager on the activity directly
 * in addition to the presenter. Each nested provider holds the app component and calls one
 * accessor on every get(), with no caching, throwing NullPointerException when the accessor
 * returns null.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.di.module.ForgetPasswordModule;
import com.fenrozo.tomato.sport.di.module.ForgetPasswordPresenterFactory;
import com.fenrozo.tomato.sport.di.module.ForgetPasswordViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.PasswordResetContract;
import com.fenrozo.tomato.sport.mvp.model.ForgetPasswordModel;
import com.fenrozo.tomato.sport.mvp.model.ForgetPasswordModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.ForgetPasswordPresenter;
import com.fenrozo.tomato.sport.mvp.ui.activity.ForgetPasswordActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.ForgetPasswordActivityMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the forgotten-password screen: builds its presenter from the app-wide services of the app
 * component (under its shortened name) and the view and model supplied by a ForgetPasswordModule.
 */
@SuppressWarnings("all")
public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
    /**
     * Read only by inject for the app manager lookup; build() guarantees it is non-null.
     */
    private AppComponent appComponent;

    /**
     * Memoized, so the presenter is created on the first inject and reused afterwards.
     */
    private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

    private DaggerForgetPasswordComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // One ApplicationProvider instance is shared by the model and presenter factories; it
        // still calls application() on every get().
        ApplicationProvider applicationProvider = new ApplicationProvider(builder.appComponent);
        // ForgetPasswordModel is created at most once per component.
        Provider<ForgetPasswordModel> forgetPasswordModelProvider =
                DoubleCheck.provider(
                        ForgetPasswordModel_Factory.create(
                                new RepositoryManagerProvider(builder.appComponent),
                                new GsonProvider(builder.appComponent),
                                applicationProvider));
        // The module-side ForgetPasswordPresenterFactory yields the PasswordResetModel binding
        // from the cached ForgetPasswordModel, and the result is cached again.
        Provider<PasswordResetContract.PasswordResetModel> provideModelProvider =
                DoubleCheck.provider(ForgetPasswordPresenterFactory.create(builder.forgetPasswordModule, forgetPasswordModelProvider));
        Provider<PasswordResetContract.PasswordResetView> provideViewProvider =
                DoubleCheck.provider(ForgetPasswordViewFactory.create(builder.forgetPasswordModule));
        // Fully qualified because the simple name ForgetPasswordPresenterFactory is already
        // imported from the module package, where it has a different role.
        this.forgetPasswordPresenterProvider =
                DoubleCheck.provider(
                        com.fenrozo.tomato.sport.mvp.presenter.ForgetPasswordPresenterFactory.create(
                                provideModelProvider,
                                provideViewProvider,
                                new RxErrorHandlerProvider(builder.appComponent),
                                applicationProvider,
                                new ImageLoaderProvider(builder.appComponent),
                                new AppManagerProvider(builder.appComponent)));
        // Stored after the provider chain is built; inject needs it for the separate app manager
        // lookup.
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(ForgetPasswordActivity activity) {
        // The presenter is passed first, then the app manager is fetched fresh and null-checked on
        // every call.
        com.jess.arms.base.b.a(activity, forgetPasswordPresenterProvider.get());
        ForgetPasswordActivityMembersInjector.injectIntegrationManager(
                activity, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    }

    public static final class Builder {
        private ForgetPasswordModule forgetPasswordModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException for the first missing input, checking the module before
         * the app component.
         */
        public ForgetPasswordComponent build() {
            if (forgetPasswordModule == null) {
                throw new IllegalStateException(ForgetPasswordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerForgetPasswordComponent(this);
        }

        public Builder forgetPasswordModule(ForgetPasswordModule forgetPasswordModule) {
            // A null module throws NullPointerException here rather than at build().
            this.forgetPasswordModule = Preconditions.checkNotNull(forgetPasswordModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Supplies the app manager to the presenter factory; every get() asks the app component again,
     * so nothing is held beyond the component reference.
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
     * Same pattern for the image loader: an uncached lookup per get(), with a NullPointerException
     * on a null result.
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
     * Uncached lookup of the RxErrorHandler, which only the presenter factory receives.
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
     * Uncached lookup of the Application; the single instance made in initialize serves both the
     * model and presenter factories.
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
     * Uncached Gson lookup, used only by the model factory.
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
     * Uncached repository manager lookup, used only by the model factory.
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
