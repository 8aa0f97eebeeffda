/*
 * Builds the objects a PersonalInfoActivity needs and hands it its presenter. The Builder takes a
 * PersonalInfoModule and an AppComponent. initialize wraps each AppComponent accessor in a small
 * provider class and chains those providers, together with the module's factories, into cached
 * model, contract, view, query-data and presenter providers. inject takes the presenter from the
 * last of these and sets it on the activity. Because the chained providers cache their first
 * result, one component gives the same model and presenter to every activity it injects.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.fenrozo.tomato.sport.di.module.PersonalInfoModule;
import com.fenrozo.tomato.sport.di.module.PersonalInfoPresenterFactory;
import com.fenrozo.tomato.sport.di.module.PersonalInfoViewFactory;
import com.fenrozo.tomato.sport.di.module.QueryDataResponseFactory;
import com.fenrozo.tomato.sport.mvp.contract.PersonalInfoContract;
import com.fenrozo.tomato.sport.mvp.model.PersonalInfoModel;
import com.fenrozo.tomato.sport.mvp.model.PersonalInfoModel_Factory;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.presenter.PersonalInfoPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.PersonalInfoPresenter_Factory;
import com.fenrozo.tomato.sport.mvp.ui.activity.PersonalInfoActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalInfoComponent implements PersonalInfoActivityComponent {
    private ApplicationProvider applicationProvider;
    private Provider<PersonalInfoModel> modelProvider;
    private Provider<PersonalInfoPresenter> presenterProvider;
    private Provider<PersonalInfoContract.Presenter> contractProvider;
    /**
     * Caches the QueryDataReponse supplied by the module; the presenter factory receives it as its
     * last argument.
     */
    private Provider<QueryDataReponse> queryDataProvider;
    private Provider<PersonalInfoContract.View2> viewProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * The first call builds the whole chain through presenterProvider.get(). Later calls on the
     * same component reuse the cached presenter.
     */
    @Override
    public void inject(PersonalInfoActivity activity) {
        injectPersonalInfoActivity(activity);
    }

    /**
     * Private, so instances come only from Builder.build, after both inputs have been checked for
     * null.
     */
    private PersonalInfoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing is built here; objects are created lazily on the first get. Order still matters,
     * because each factory receives the current value of the fields passed to it. A field passed
     * before it is assigned would hand the factory null.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck makes this provider create the model once, on its first get, and return that
        // same instance afterwards, even when get is called concurrently.
        this.modelProvider = DoubleCheck.provider(PersonalInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The contract is built from the model, so this has to come after modelProvider is
        // assigned.
        this.contractProvider = DoubleCheck.provider(PersonalInfoPresenterFactory.create(builder.module, modelProvider));
        this.viewProvider = DoubleCheck.provider(PersonalInfoViewFactory.create(builder.module));
        // The error handler, image loader and app manager adapters feed only the presenter
        // factory, so any point before the presenter line works for them.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.queryDataProvider = DoubleCheck.provider(QueryDataResponseFactory.create(builder.module));
        // The seven providers go in the order create declares them: contract, view, error handler,
        // application, image loader, app manager, query data. The presenter depends on all the
        // others, so this assignment comes last.
        this.presenterProvider = DoubleCheck.provider(PersonalInfoPresenter_Factory.create(contractProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, queryDataProvider));
    }

    /**
     * Sets the activity's presenter field and returns the same activity. Two activities injected
     * by one component receive one shared presenter.
     */
    private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * Both setters reject null at once with a NullPointerException. build rejects any input that
     * was never set.
     */
    public static final class Builder {
        private PersonalInfoModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the app component, so when both are missing the message
         * names PersonalInfoModule.
         */
        public PersonalInfoActivityComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(PersonalInfoModule.class.getCanonicalName() + " must be set");
            }

            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new PersonalInfoComponent(this);
        }

        public Builder setModule(PersonalInfoModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.application() to a Provider. Every get asks the AppComponent again,
     * since this class caches nothing. A null result throws NullPointerException with the message
     * shown.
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
     * Same adapter shape for Gson, which is used only by the model factory.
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
     * RxErrorHandler adapter, passed only to the presenter factory.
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
     * AppManager adapter, also passed only to the presenter factory.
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
     * IRepositoryManager adapter, the first argument of the model factory.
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
