/*
 * Turns the app-level services into Provider lambdas and builds the HealthSubBloodPressureModel
 * from three of them. It routes that model and the view through the module's bindings, then feeds
 * those, together with the services, into the presenter factory. The Builder's
 * healthSubBloodPressureModule and appComponent setters must both be called before build(); inject
 * then gives the fragment its presenter.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.fenrozo.tomato.sport.di.module.HealthSubBloodPressureModule;
import com.fenrozo.tomato.sport.di.module.HealthSubBloodPressurePresenterFactory;
import com.fenrozo.tomato.sport.di.module.HealthSubBloodPressureViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.ChartContract;
import com.fenrozo.tomato.sport.mvp.model.HealthSubBloodPressureModel;
import com.fenrozo.tomato.sport.mvp.model.HealthSubBloodPressureModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.BloodPressurePresenter;
import com.fenrozo.tomato.sport.mvp.presenter.BloodPressurePresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.fragment.sport.BloodPressureFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that wires one BloodPressurePresenter for BloodPressureFragment: the app-level
 * objects come from the AppComponent given to the builder, the view and the model binding
 * from HealthSubBloodPressureModule.
 */
public final class DaggerBloodPressureComponent implements BloodPressureComponent {
    private Provider<BloodPressurePresenter> presenterProvider;

    private DaggerBloodPressureComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // These lambdas are uncached: each get() asks the app component again, and checked() turns
        // a null answer into a NullPointerException at that moment.
        Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider = () -> checked(app.repositoryManager());
        Provider<Gson> gsonProvider = () -> checked(app.gson());
        Provider<Application> applicationProvider = () -> checked(app.application());
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> checked(app.rxErrorHandler());
        Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider = () -> checked(app.imageLoader());
        Provider<com.jess.arms.integration.AppManager> appManagerProvider = () -> checked(app.appManager());
        // The model is created once, on the first get(), from the repository manager, Gson and
        // application, and is reused afterwards.
        Provider<HealthSubBloodPressureModel> modelProvider = DoubleCheck.provider(HealthSubBloodPressureModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Supplies the ChartContract.ChartModel the presenter receives; the module builds it from
        // modelProvider and DoubleCheck keeps the first result.
        Provider<ChartContract.ChartModel> contractModelProvider = DoubleCheck.provider(HealthSubBloodPressurePresenterFactory.create(builder.module, modelProvider));
        Provider<ChartContract.ChartView> contractViewProvider = DoubleCheck.provider(HealthSubBloodPressureViewFactory.create(builder.module));
        // Built last because the factory takes the model and view providers created above.
        this.presenterProvider = DoubleCheck.provider(BloodPressurePresenterFactory.create(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Shared null guard for the app component lambdas; returns the value unchanged or throws
     * NullPointerException with the component message.
     */
    private static <T> T checked(T value) {
        return Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(BloodPressureFragment fragment) {
        // Every inject call on this component passes the same presenter instance.
        com.jess.arms.base.c.a(fragment, this.presenterProvider.get());
    }

    public static final class Builder {
        private HealthSubBloodPressureModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both setters are required; the module is checked first, and a missing one throws
         * IllegalStateException naming its class.
         */
        public BloodPressureComponent build() {
            if (module == null) {
                throw new IllegalStateException(HealthSubBloodPressureModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBloodPressureComponent(this);
        }

        public Builder healthSubBloodPressureModule(HealthSubBloodPressureModule module) {
            // Null is rejected here, so build() only catches a setter that was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
