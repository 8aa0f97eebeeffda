/*
 * Wires a HeartRatePresenter for HeartRateFragment. The Builder takes the module through module()
 * and the app component through initialize(). initialize wraps six app services in lambdas that
 * share the checked helper. It then caches HealthSubHeartRateModel, the module's LineChartModel
 * and LineChartView bindings, and the presenter with DoubleCheck. inject reads only the presenter
 * provider, so the chain is built on the first injection and reused after that.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.fenrozo.tomato.sport.di.module.HealthSubHeartRateModule;
import com.fenrozo.tomato.sport.di.module.HealthSubHeartRatePresenterFactory;
import com.fenrozo.tomato.sport.di.module.HealthSubHeartRateViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.LineChartContract;
import com.fenrozo.tomato.sport.mvp.model.HealthSubHeartRateModel;
import com.fenrozo.tomato.sport.mvp.model.HealthSubHeartRateModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.HeartRatePresenter;
import com.fenrozo.tomato.sport.mvp.presenter.HeartRatePresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.fragment.sport.HeartRateFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that wires one HeartRatePresenter for HeartRateFragment: the app-level objects
 * come from the AppComponent given to the builder, the view and the model binding from
 * HealthSubHeartRateModule.
 */
public final class DaggerHeartRateComponent implements HeartRateComponent {
    /**
     * Memoized, so all fragments injected by this component share one presenter.
     */
    private Provider<HeartRatePresenter> presenterProvider;

    private DaggerHeartRateComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * builder.appComponent is non-null here because build() checked it before calling the
     * constructor.
     */
    private void initialize(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // These six lambdas are not cached: each get() calls the app component accessor again and
        // passes the value through checked.
        Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider = () -> checked(app.repositoryManager());
        Provider<Gson> gsonProvider = () -> checked(app.gson());
        Provider<Application> applicationProvider = () -> checked(app.application());
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> checked(app.rxErrorHandler());
        Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider = () -> checked(app.imageLoader());
        Provider<com.jess.arms.integration.AppManager> appManagerProvider = () -> checked(app.appManager());
        // HealthSubHeartRateModel is built at most once, from the repository manager, Gson and
        // application providers.
        Provider<HealthSubHeartRateModel> modelProvider = DoubleCheck.provider(HealthSubHeartRateModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module-package HealthSubHeartRatePresenterFactory yields the LineChartModel binding
        // from the cached model, not a presenter.
        Provider<LineChartContract.LineChartModel> contractModelProvider = DoubleCheck.provider(HealthSubHeartRatePresenterFactory.create(builder.module, modelProvider));
        Provider<LineChartContract.LineChartView> contractViewProvider = DoubleCheck.provider(HealthSubHeartRateViewFactory.create(builder.module));
        // applicationProvider is the same lambda the model factory received, so both paths re-read
        // app.application().
        this.presenterProvider = DoubleCheck.provider(HeartRatePresenterFactory.create(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Returns the value unchanged when it is non-null; a null throws NullPointerException with the
     * fixed message. All six service lambdas share this one check.
     */
    private static <T> T checked(T value) {
        return Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(HeartRateFragment fragment) {
        // The presenter provider is DoubleCheck-wrapped, so repeated injections pass the same
        // instance.
        com.jess.arms.base.c.a(fragment, this.presenterProvider.get());
    }

    public static final class Builder {
        private HealthSubHeartRateModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException if module() or initialize() was never called, checking the
         * module first.
         */
        public HeartRateComponent build() {
            if (module == null) {
                throw new IllegalStateException(HealthSubHeartRateModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHeartRateComponent(this);
        }

        public Builder module(HealthSubHeartRateModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Named initialize but only stores the app component; a null argument throws
         * NullPointerException at once.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
