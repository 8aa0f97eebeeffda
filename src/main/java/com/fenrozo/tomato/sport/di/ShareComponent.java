/*
 * Creates and caches the objects a ShareActivity uses and sets its presenter. The Builder requires
 * a ShareModule and an AppComponent. initialize adapts the AppComponent's accessors into providers
 * and combines them with the module's factories: the model feeds the
 * ActivityContract.ActivityModel provider, which the presenter factory uses together with the view
 * and shared services. The model, contract, view and presenter providers are DoubleCheck-wrapped,
 * so one component instance creates each of them once and reuses it for every injected activity.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.fenrozo.tomato.sport.di.module.ShareContractFactory;
import com.fenrozo.tomato.sport.di.module.ShareModule;
import com.fenrozo.tomato.sport.di.module.ShareViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.ActivityContract;
import com.fenrozo.tomato.sport.mvp.model.ShareModel;
import com.fenrozo.tomato.sport.mvp.model.ShareModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.SharePresenter;
import com.fenrozo.tomato.sport.mvp.presenter.SharePresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.activity.ShareActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances are obtained only through builder().build(); the constructor is private.
 */
public final class ShareComponent implements ShareActivityComponent {

    private ApplicationProvider applicationProvider;
    private Provider<ShareModel> modelProvider;
    private Provider<SharePresenter> presenterProvider;
    /**
     * ShareModule's contract factory produces ActivityContract types here, and the presenter
     * factory consumes them.
     */
    private Provider<ActivityContract.ActivityModel> contractProvider;
    private Provider<ActivityContract.ActivityView> viewProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Delegates to injectShareActivity. The presenter is created on the first call and reused on
     * later ones.
     */
    @Override
    public void inject(ShareActivity activity) {
        injectShareActivity(activity);
    }

    private ShareComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only providers are created here; actual objects appear on the first presenterProvider.get().
     * A provider must be assigned before any factory receives it, or that factory gets null.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model is built from the repository manager, Gson and Application adapters and cached
        // after the first get.
        this.modelProvider = DoubleCheck.provider(ShareModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Takes the cached model, so it must follow the model assignment.
        this.contractProvider = DoubleCheck.provider(ShareContractFactory.create(builder.module, modelProvider));
        // View provider built from the module alone.
        this.viewProvider = DoubleCheck.provider(ShareViewFactory.create(builder.module));
        // The error handler, image loader and app manager adapters are inputs for the presenter
        // factory only.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Six providers in create's parameter order: contract, view, error handler, application,
        // image loader, app manager. The presenter needs all the others, so it is wired last.
        this.presenterProvider = DoubleCheck.provider(SharePresenterFactory.create(contractProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * The presenter comes from the cached provider, so activities injected by the same component
     * share one SharePresenter.
     */
    private ShareActivity injectShareActivity(ShareActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * Holds the two inputs. Setters throw NullPointerException on null, and build throws
     * IllegalStateException when one is unset.
     */
    public static final class Builder {
        private ShareModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * ShareModule is checked before AppComponent, so with both missing the message names the
         * module.
         */
        public ShareActivityComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
            }

            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new ShareComponent(this);
        }

        public Builder setModule(ShareModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Calls application() on every get without caching, and turns a null result into a
     * NullPointerException carrying the message shown.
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
     * Gson adapter passed to the model factory.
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
     * RxErrorHandler adapter passed to the presenter factory.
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
     * AppManager adapter passed to the presenter factory.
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
