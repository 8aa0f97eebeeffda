/*
 * Builds the objects a PersonalInfoSubActivity needs and sets its presenter. A
 * PersonalInfoSubModule and an AppComponent go in through the Builder. initialize turns the
 * AppComponent's accessors into provider adapters and feeds them, with the module's factories,
 * into a model → contract → presenter chain, alongside a separate view provider. The model,
 * contract, view and presenter are each wrapped by DoubleCheck, so a component builds them at most
 * once and every later inject reuses them.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.fenrozo.tomato.sport.di.module.PersonalInfoSubModule;
import com.fenrozo.tomato.sport.di.module.PersonalInfoSubPresenterFactory;
import com.fenrozo.tomato.sport.di.module.PersonalInfoSubViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.ShareContract;
import com.fenrozo.tomato.sport.mvp.model.PersonalInfoSubModel;
import com.fenrozo.tomato.sport.mvp.model.PersonalInfoSubModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.PersonalInfoSubPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.PersonalInfoSubPresenter_Factory;
import com.fenrozo.tomato.sport.mvp.ui.activity.PersonalInfoSubActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Construction goes through Builder only; after build returns, the component's only job is to
 * inject activities.
 */
public final class PersonalInfoSubComponent implements PersonalInfoSubActivityComponent {
    private ApplicationProvider applicationProvider;
    private Provider<PersonalInfoSubModel> modelProvider;
    private Provider<PersonalInfoSubPresenter> presenterProvider;
    /**
     * ShareContract types are what this component's module factories produce and what its
     * presenter is built from.
     */
    private Provider<ShareContract.Presenter> contractProvider;
    private Provider<ShareContract.View2> viewProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Triggers creation of the whole graph on the first call. Repeated calls return the cached
     * presenter.
     */
    @Override
    public void inject(PersonalInfoSubActivity activity) {
        injectPersonalInfoSubActivity(activity);
    }

    private PersonalInfoSubComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wiring only; the model, contract, view and presenter stay unbuilt until
     * presenterProvider.get() runs. A provider must be assigned before it is passed to a factory,
     * otherwise that factory is handed null.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The repository manager, Gson and Application adapters go to the model factory in this
        // order. The model is cached after its first creation.
        this.modelProvider = DoubleCheck.provider(PersonalInfoSubModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Depends on modelProvider, which is why the model line precedes it.
        this.contractProvider = DoubleCheck.provider(PersonalInfoSubPresenterFactory.create(builder.module, modelProvider));
        // The view comes from the module alone and is cached like the others.
        this.viewProvider = DoubleCheck.provider(PersonalInfoSubViewFactory.create(builder.module));
        // These three adapters have no dependencies between them and are needed only by the
        // presenter factory.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Receives six providers in create's parameter order: contract, view, error handler,
        // application, image loader, app manager. It has no query-data provider.
        this.presenterProvider = DoubleCheck.provider(PersonalInfoSubPresenter_Factory.create(contractProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * The presenter field is filled from the cached provider, so the activity always gets the
     * component's single presenter instance.
     */
    private PersonalInfoSubActivity injectPersonalInfoSubActivity(PersonalInfoSubActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * Collects the module and AppComponent. Either setter fails immediately on null, and build
     * fails if either was never called.
     */
    public static final class Builder {
        private PersonalInfoSubModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module check runs first. With nothing set, the IllegalStateException names
         * PersonalInfoSubModule.
         */
        public PersonalInfoSubActivityComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(PersonalInfoSubModule.class.getCanonicalName() + " must be set");
            }

            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new PersonalInfoSubComponent(this);
        }

        public Builder setModule(PersonalInfoSubModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get calls AppComponent.application() anew and throws NullPointerException if it returns
     * null. Caching happens only in the DoubleCheck-wrapped providers that consume this one.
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
     * Gson adapter consumed by the model factory.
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
     * IRepositoryManager adapter used by the model factory.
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
