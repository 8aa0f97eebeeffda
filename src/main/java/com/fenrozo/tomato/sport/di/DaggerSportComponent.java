/*
 * Builds the SportFragment presenter from a HealthModel, the HealthModule's bindings and
 * AppComponent objects. initialize wraps each AppComponent getter in a null-checking provider and
 * memoizes HealthModel. It feeds that model through HealthPresenterFactory to get the
 * ReserveContract.ReserveModel, adds the module's ReserveView, and hands six providers to
 * SportPresenterFactory. Nothing is created in the constructor: the first inject triggers the
 * chain, and DoubleCheck keeps one model, view and presenter per component. The Builder's
 * AppComponent setter is also named initialize but is separate from the private method.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.fenrozo.tomato.sport.di.module.HealthModule;
import com.fenrozo.tomato.sport.di.module.HealthPresenterFactory;
import com.fenrozo.tomato.sport.di.module.HealthViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.ReserveContract;
import com.fenrozo.tomato.sport.mvp.model.HealthModel;
import com.fenrozo.tomato.sport.mvp.model.HealthModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.SportPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.SportPresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.fragment.SportFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for SportFragment, the tab holding the four health pages: HealthModule binds
 * its view and HealthModel, the app-level parts come from AppComponent.
 */
public final class DaggerSportComponent implements SportComponent {
    /**
     * Assigned once in initialize. Because it is memoized, all fragments injected by this
     * component share one SportPresenter.
     */
    private Provider<SportPresenter> sportPresenterProvider;

    private DaggerSportComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Called only from the constructor. It relies on build() having checked that healthModule and
     * appComponent are non-null.
     */
    private void initialize(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // These getter providers are not memoized. Each get calls the AppComponent again and
        // throws NullPointerException with the shared message if the getter returns null.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(),
                "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(),
                "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(),
                "Cannot return null from a non-@Nullable component method");
        // Memoized so that HealthPresenterFactory gets one HealthModel per component.
        Provider<HealthModel> healthModelProvider = DoubleCheck.provider(
                HealthModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module's binding takes the HealthModel provider and yields the ReserveModel, and
        // DoubleCheck fixes one instance of it.
        Provider<ReserveContract.ReserveModel> modelProvider =
                DoubleCheck.provider(HealthPresenterFactory.create(builder.healthModule, healthModelProvider));
        Provider<ReserveContract.ReserveView> viewProvider =
                DoubleCheck.provider(HealthViewFactory.create(builder.healthModule));
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(),
                "Cannot return null from a non-@Nullable component method");
        // The argument order must match SportPresenterFactory.create: model, view, error handler,
        // application, image loader, app manager.
        this.sportPresenterProvider = DoubleCheck.provider(SportPresenterFactory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(SportFragment fragment) {
        // Each call passes the same memoized presenter.
        com.jess.arms.base.c.a(fragment, sportPresenterProvider.get());
    }

    public static final class Builder {
        private HealthModule healthModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException if either setter was never called.
         */
        public SportComponent build() {
            if (healthModule == null) {
                throw new IllegalStateException(HealthModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSportComponent(this);
        }

        public Builder healthModule(HealthModule healthModule) {
            this.healthModule = Preconditions.checkNotNull(healthModule);
            return this;
        }

        /** Sets the app component (named so by SportFragment). */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
