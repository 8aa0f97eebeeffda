/*
 * Assembles the register finish screen's object graph once per built component. The builder
 * collects an AppComponent and a RegisterFinishModule, initialize() chains providers from the
 * app-wide services through the model to the presenter, and inject() hands that presenter to the
 * activity. The model, model binding, view and presenter providers are each wrapped in
 * DoubleCheck, so one component yields at most one of each. The small nested providers instead ask
 * the AppComponent again on every call. build() must see both inputs set before the constructor
 * runs initialize(), since every provider reads them.
 */
package com.fenrozo.tomato.sport.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.fenrozo.tomato.sport.di.RegisterFinishComponent;
import com.fenrozo.tomato.sport.di.module.RegisterFinishModule;
import com.fenrozo.tomato.sport.di.module.RegisterFinishPresenterFactory;
import com.fenrozo.tomato.sport.di.module.RegisterFinishViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.ActiveEmailContract;
import com.fenrozo.tomato.sport.mvp.model.RegisterFinishModel;
import com.fenrozo.tomato.sport.mvp.model.RegisterFinishModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.RegisterFinishPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.RegisterFinishPresenter_Factory;
import com.fenrozo.tomato.sport.mvp.ui.activity.RegisterFinishActvity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the register finish screen: builds its presenter from the app-wide services of an
 * AppComponent and the view and model supplied by a RegisterFinishModule.
 */
@SuppressWarnings("all")
public final class DaggerRegisterFinishActivityComponent implements RegisterFinishComponent {
    /**
     * Set once in initialize() and read only by inject(); being DoubleCheck-wrapped, it returns
     * the same presenter to every inject() on this component.
     */
    private Provider<RegisterFinishPresenter> registerFinishPresenterProvider;

    /**
     * Private so that instances come only from Builder.build(), which has already checked both
     * inputs.
     */
    private DaggerRegisterFinishActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created after the providers it takes: the model before its contract
     * binding, and both the model and view bindings before the presenter. DoubleCheck calls the
     * wrapped factory only on its first get() and caches that result.
     */
    private void initialize(final Builder builder) {
        // One ApplicationProvider serves both the model factory and the presenter factory.
        ApplicationProvider applicationProvider = new ApplicationProvider(builder.appComponent);
        Provider<RegisterFinishModel> registerFinishModelProvider =
                DoubleCheck.provider(
                        RegisterFinishModel_Factory.create(
                                new RepositoryManagerProvider(builder.appComponent),
                                new GsonProvider(builder.appComponent),
                                applicationProvider));
        // Goes through the module to expose the model as ActiveEmailContract.ActiveEmailModel; it
        // reads registerFinishModelProvider, which is cached, so the same RegisterFinishModel sits
        // behind it each time.
        Provider<ActiveEmailContract.ActiveEmailModel> provideModelProvider =
                DoubleCheck.provider(RegisterFinishPresenterFactory.create(builder.module, registerFinishModelProvider));
        Provider<ActiveEmailContract.ActiveEmailView> provideViewProvider =
                DoubleCheck.provider(RegisterFinishViewFactory.create(builder.module));
        this.registerFinishPresenterProvider =
                DoubleCheck.provider(
                        RegisterFinishPresenter_Factory.create(
                                provideModelProvider,
                                provideViewProvider,
                                new RxErrorHandlerProvider(builder.appComponent),
                                applicationProvider,
                                new ImageLoaderProvider(builder.appComponent),
                                new AppManagerProvider(builder.appComponent)));
    }

    @Override
    public void inject(RegisterFinishActvity activity) {
        // A second inject(), even for another activity, gets the same presenter instance, because
        // its provider is DoubleCheck-wrapped.
        BaseActivity_MembersInjector.injectMPresenter(activity, registerFinishPresenterProvider.get());
    }

    public static final class Builder {
        private RegisterFinishModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both checks run before construction, so a missing input fails here with an
         * IllegalStateException naming the type, rather than later as a null inside a provider.
         * The two setters may be called in either order.
         */
        public RegisterFinishComponent build() {
            if (module == null) {
                throw new IllegalStateException(RegisterFinishModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRegisterFinishActivityComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException at once for a null module; build() covers the
         * case where this setter is never called.
         */
        public Builder module(RegisterFinishModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same rule as module(): null is refused here, and a missing call is caught by build().
         */
        public Builder init(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each of the six providers below keeps the AppComponent and asks it again on every get(); a
     * null answer throws NullPointerException with the given message instead of passing null on.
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
     * Used only by the presenter factory, as are the AppManager and RxErrorHandler providers.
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
     * Used only by the model factory, as is the repository manager provider.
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
