package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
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
    private a_2 appComponent;

    private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

    private DaggerForgetPasswordComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        ApplicationProvider applicationProvider = new ApplicationProvider(builder.appComponent);
        Provider<ForgetPasswordModel> forgetPasswordModelProvider =
                DoubleCheck.provider(
                        ForgetPasswordModel_Factory.create(
                                new RepositoryManagerProvider(builder.appComponent),
                                new GsonProvider(builder.appComponent),
                                applicationProvider));
        Provider<PasswordResetContract.PasswordResetModel> provideModelProvider =
                DoubleCheck.provider(ForgetPasswordPresenterFactory.create(builder.forgetPasswordModule, forgetPasswordModelProvider));
        Provider<PasswordResetContract.PasswordResetView> provideViewProvider =
                DoubleCheck.provider(ForgetPasswordViewFactory.create(builder.forgetPasswordModule));
        this.forgetPasswordPresenterProvider =
                DoubleCheck.provider(
                        com.fenrozo.tomato.sport.mvp.presenter.ForgetPasswordPresenterFactory.create(
                                provideModelProvider,
                                provideViewProvider,
                                new RxErrorHandlerProvider(builder.appComponent),
                                applicationProvider,
                                new ImageLoaderProvider(builder.appComponent),
                                new AppManagerProvider(builder.appComponent)));
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(ForgetPasswordActivity activity) {
        com.jess.arms.base.b.a(activity, forgetPasswordPresenterProvider.get());
        ForgetPasswordActivityMembersInjector.injectIntegrationManager(
                activity, Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method"));
    }

    public static final class Builder {
        private ForgetPasswordModule forgetPasswordModule;

        private a_2 appComponent;

        private Builder() {
        }

        public ForgetPasswordComponent build() {
            if (forgetPasswordModule == null) {
                throw new IllegalStateException(ForgetPasswordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerForgetPasswordComponent(this);
        }

        public Builder forgetPasswordModule(ForgetPasswordModule forgetPasswordModule) {
            this.forgetPasswordModule = Preconditions.checkNotNull(forgetPasswordModule);
            return this;
        }

        public Builder appComponent(a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final a_2 appComponent;

        AppManagerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final a_2 appComponent;

        ImageLoaderProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final a_2 appComponent;

        RxErrorHandlerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final a_2 appComponent;

        ApplicationProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final a_2 appComponent;

        GsonProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final a_2 appComponent;

        RepositoryManagerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
