/*
 * Wires the dependencies of a SignActivity and sets its presenter. The Builder collects a
 * SignModule and an AppComponent. initialize then links AppComponent-backed adapters and module
 * factories into cached providers: the model feeds the SignContract.SignModel2 contract, and the
 * contract, view and shared services feed SignPresenter. Since the model, contract, view and
 * presenter providers are wrapped by DoubleCheck, a component builds each of them once and every
 * inject call reuses them.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.fenrozo.tomato.sport.di.module.SignContractFactory;
import com.fenrozo.tomato.sport.di.module.SignModule;
import com.fenrozo.tomato.sport.di.module.SignViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.SignContract;
import com.fenrozo.tomato.sport.mvp.model.SignModel;
import com.fenrozo.tomato.sport.mvp.model.SignModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.SignPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.SignPresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.activity.SignActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Created only via Builder.build. Its one public operation after that is inject.
 */
public final class SignComponent implements SignActivityComponent {
    private ApplicationProvider applicationProvider;
    private Provider<SignModel> modelProvider;
    private Provider<SignPresenter> presenterProvider;
    /**
     * Cached SignContract.SignModel2 from the module, built around the model and passed to the
     * presenter factory.
     */
    private Provider<SignContract.SignModel2> contractProvider;
    private Provider<SignContract.SignView> viewProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * The first call creates the graph; each later call sets the same presenter on the given
     * activity.
     */
    @Override
    public void inject(SignActivity activity) {
        injectSignActivity(activity);
    }

    private SignComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns providers without building anything yet. Each provider field is set before the
     * factory that takes it is created, because a field passed earlier would reach the factory as
     * null.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model is created from the repository manager, Gson and Application adapters on the
        // first get, then cached.
        this.modelProvider = DoubleCheck.provider(SignModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The contract depends on the model provider assigned just before it.
        this.contractProvider = DoubleCheck.provider(SignContractFactory.create(builder.module, modelProvider));
        // The view depends only on the module.
        this.viewProvider = DoubleCheck.provider(SignViewFactory.create(builder.module));
        // These three adapters are needed solely by the presenter factory.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Argument order follows create: contract, view, error handler, application, image loader,
        // app manager. This comes last because it depends on every other provider.
        this.presenterProvider = DoubleCheck.provider(SignPresenterFactory.create(contractProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Sets the activity's presenter field from the cached provider and returns the same activity.
     */
    private SignActivity injectSignActivity(SignActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * Both setters reject null immediately. build refuses to create a component until both inputs
     * are present.
     */
    public static final class Builder {
        private SignModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks SignModule first; if both inputs are missing, the error names the module.
         */
        public SignActivityComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(SignModule.class.getCanonicalName() + " must be set");
            }

            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new SignComponent(this);
        }

        public Builder setModule(SignModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get asks the AppComponent again and throws NullPointerException if application()
     * returns null.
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
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gson adapter for the model factory.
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
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * RxErrorHandler adapter for the presenter factory.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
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
     * AppManager adapter for the presenter factory.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return provide();
        }

        public AppManager provide() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * IRepositoryManager adapter for the model factory.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return provide();
        }

        public IRepositoryManager provide() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * ImageLoader adapter for the presenter factory.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return provide();
        }

        public ImageLoader provide() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
