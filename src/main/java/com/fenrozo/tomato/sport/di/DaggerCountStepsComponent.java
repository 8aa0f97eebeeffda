/*
 * Wires the presenter for CountStepsFragment. App services become Provider lambdas, and the
 * HealthSubCountStepsModel is built from three of them. The module's bindings turn that model and
 * the view into RankChart contract objects, and CountStepsPresenterFactory combines those with the
 * remaining services. Callers must set healthSubCountStepsModule and appComponent on the Builder
 * before build(), then call inject.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.fenrozo.tomato.sport.di.module.HealthSubCountStepsModule;
import com.fenrozo.tomato.sport.di.module.HealthSubCountStepsPresenterFactory;
import com.fenrozo.tomato.sport.di.module.HealthSubCountStepsViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.RankChartContract;
import com.fenrozo.tomato.sport.mvp.model.HealthSubCountStepsModel;
import com.fenrozo.tomato.sport.mvp.model.HealthSubCountStepsModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.CountStepsPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.CountStepsPresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.fragment.sport.CountStepsFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that wires one CountStepsPresenter for CountStepsFragment: the app-level objects
 * come from the AppComponent given to the builder, the view and the model binding from
 * HealthSubCountStepsModule.
 */
public final class DaggerCountStepsComponent implements CountStepsComponent {
    /**
     * Only the presenter provider outlives initialize, because inject is its sole reader.
     */
    private Provider<CountStepsPresenter> presenterProvider;

    private DaggerCountStepsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // Each lambda asks the app component anew on get() and fails through checked() with
        // NullPointerException if the answer is null; none of them are cached.
        Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider = () -> checked(app.repositoryManager());
        Provider<Gson> gsonProvider = () -> checked(app.gson());
        Provider<Application> applicationProvider = () -> checked(app.application());
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> checked(app.rxErrorHandler());
        Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider = () -> checked(app.imageLoader());
        Provider<com.jess.arms.integration.AppManager> appManagerProvider = () -> checked(app.appManager());
        // Cached: the model is constructed on the first get() only, from the repository manager,
        // Gson and application providers.
        Provider<HealthSubCountStepsModel> modelProvider = DoubleCheck.provider(HealthSubCountStepsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Supplies the RankChartModel the presenter receives; the module computes it from
        // modelProvider and DoubleCheck keeps the first result.
        Provider<RankChartContract.RankChartModel> contractModelProvider = DoubleCheck.provider(HealthSubCountStepsPresenterFactory.create(builder.module, modelProvider));
        Provider<RankChartContract.RankChartView> contractViewProvider = DoubleCheck.provider(HealthSubCountStepsViewFactory.create(builder.module));
        // Comes last because the factory takes the model and view providers made above; caching
        // yields one presenter per component.
        this.presenterProvider = DoubleCheck.provider(CountStepsPresenterFactory.create(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Null guard used by every app service lambda above; it passes the value through or throws
     * NullPointerException.
     */
    private static <T> T checked(T value) {
        return Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(CountStepsFragment fragment) {
        // Hands the fragment the cached presenter, the same instance on every call.
        com.jess.arms.base.c.a(fragment, this.presenterProvider.get());
    }

    public static final class Builder {
        private HealthSubCountStepsModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException if the module or the app component was never set, with the
         * module checked first.
         */
        public CountStepsComponent build() {
            if (module == null) {
                throw new IllegalStateException(HealthSubCountStepsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCountStepsComponent(this);
        }

        public Builder healthSubCountStepsModule(HealthSubCountStepsModule module) {
            // Null fails immediately with NullPointerException rather than at build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
