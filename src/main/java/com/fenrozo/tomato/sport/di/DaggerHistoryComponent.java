/*
 * Builds HistoryActivity's dependencies from a BloodPressureModule and an AppComponent, then fills
 * in the activity's presenter, layout manager and adapter on inject. Builder.build() checks both
 * inputs, and the constructor runs initialize(), which only wires providers together and creates
 * no object yet. App-wide services come from AppComponent through small providers that cache
 * nothing. Module and model bindings are wrapped in DoubleCheck, so each is created once per
 * component instance on its first get(). The list binding feeds both the adapter and the
 * presenter, so within one component they share one List, and the activity receives that same
 * adapter.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.fenrozo.tomato.sport.di.module.BloodPressureAdapterFactory;
import com.fenrozo.tomato.sport.di.module.BloodPressureHistoryListFactory;
import com.fenrozo.tomato.sport.di.module.BloodPressureLayoutManagerFactory;
import com.fenrozo.tomato.sport.di.module.BloodPressureModelFactory;
import com.fenrozo.tomato.sport.di.module.BloodPressureModule;
import com.fenrozo.tomato.sport.di.module.BloodPressureViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.CalendarContract;
import com.fenrozo.tomato.sport.mvp.model.BloodPressureHistoryModel;
import com.fenrozo.tomato.sport.mvp.model.BloodPressureHistoryModel_Factory;
import com.fenrozo.tomato.sport.mvp.model.entity.HistoryEntity;
import com.fenrozo.tomato.sport.mvp.presenter.HistoryPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.HistoryPresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.activity.HistoryActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.HistoryActivityMembersInjector;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HistoryAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One component instance can serve many inject calls, and its DoubleCheck providers are fields.
 * Every activity injected through the same component therefore receives the same presenter,
 * adapter and layout manager.
 */
public final class DaggerHistoryComponent implements HistoryComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<BloodPressureHistoryModel> bloodPressureHistoryModelProvider;

    private Provider<CalendarContract.CalendarModel> historyContractModelProvider;

    private Provider<CalendarContract.CalendarView> historyContractViewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * This cached list is the one binding that two others are built on, the adapter and the
     * presenter. Both therefore receive one List instance.
     */
    private Provider<List<HistoryEntity>> historyListProvider;

    private Provider<HistoryAdapter> historyAdapterProvider;

    private Provider<HistoryPresenter> historyPresenterProvider;

    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    /**
     * The constructor is private, so instances come only from Builder.build(). That method has
     * already ensured the module and AppComponent are non-null before initialize() reads them.
     */
    private DaggerHistoryComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider field is assigned before it is passed to a later create() call, because that
     * call receives the field's value at that moment. Moving a line above the line that fills its
     * dependency would pass null instead. Nothing here calls get(), so no model, view, adapter or
     * presenter exists until the first inject.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model needs three AppComponent services. DoubleCheck makes it a single instance per
        // component, which the contract-model binding below then reuses.
        this.bloodPressureHistoryModelProvider =
                DoubleCheck.provider(BloodPressureHistoryModel_Factory.create(
                        repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module turns the cached BloodPressureHistoryModel into the
        // CalendarContract.CalendarModel that the presenter is given.
        this.historyContractModelProvider =
                DoubleCheck.provider(BloodPressureModelFactory.create(
                        builder.historyModule, bloodPressureHistoryModelProvider));
        this.historyContractViewProvider =
                DoubleCheck.provider(BloodPressureViewFactory.create(builder.historyModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The list depends only on the module. Wrapping it in DoubleCheck is what makes the
        // adapter and the presenter below see one shared instance rather than two separate lists.
        this.historyListProvider =
                DoubleCheck.provider(BloodPressureHistoryListFactory.create(builder.historyModule));
        this.historyAdapterProvider =
                DoubleCheck.provider(BloodPressureAdapterFactory.create(
                        builder.historyModule, historyListProvider));
        // The presenter receives eight providers. They include the same adapter and list providers
        // the activity and adapter use, so the presenter and the activity end up holding the same
        // adapter and list objects.
        this.historyPresenterProvider =
                DoubleCheck.provider(HistoryPresenterFactory.create(
                        historyContractModelProvider,
                        historyContractViewProvider,
                        rxErrorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider,
                        historyAdapterProvider,
                        historyListProvider));
        // Only injectHistoryActivity reads the layout manager; no other binding in this graph
        // depends on it.
        this.layoutManagerProvider =
                DoubleCheck.provider(BloodPressureLayoutManagerFactory.create(builder.historyModule));
    }

    @Override
    public void inject(HistoryActivity activity) {
        injectHistoryActivity(activity);
    }

    /**
     * The presenter get() runs first and builds the whole chain, including the adapter and the
     * list. The later adapter get() therefore returns that cached adapter, not a new one. The
     * method returns the instance it was given, and inject() ignores that return value.
     */
    private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
        // The activity and its presenter are passed together to com.jess.arms.base.b.a.
        com.jess.arms.base.b.a(instance, historyPresenterProvider.get());
        HistoryActivityMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
        HistoryActivityMembersInjector.injectAdapter(instance, historyAdapterProvider.get());
        return instance;
    }

    public static final class Builder {
        private BloodPressureModule historyModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are required, and a missing one fails here with IllegalStateException. A
         * null passed directly to a setter has already failed earlier with NullPointerException.
         */
        public HistoryComponent build() {
            if (historyModule == null) {
                throw new IllegalStateException(BloodPressureModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHistoryComponent(this);
        }

        /**
         * Calling a setter again replaces the earlier value, so the last call before build() wins.
         */
        public Builder historyModule(BloodPressureModule historyModule) {
            this.historyModule = Preconditions.checkNotNull(historyModule);
            return this;
        }

        /**
         * Every call-through provider in initialize() keeps this reference, so it must be set
         * before build().
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Reads AppComponent.appManager() on each call with no caching; a null result throws.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return provide();
        }

        /**
         * get() only forwards here, so both methods behave the same way on every call.
         */
        public com.jess.arms.integration.AppManager provide() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads AppComponent.imageLoader() on each call; a null result throws.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return provide();
        }

        public com.jess.arms.http.imageloader.ImageLoader provide() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads AppComponent.rxErrorHandler() on each call; a null result throws.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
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
     * Reads AppComponent.repositoryManager() on each call; a null result throws.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return provide();
        }

        public com.jess.arms.integration.IRepositoryManager provide() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads AppComponent.gson() on each call; a null result throws.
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
     * Reads AppComponent.application() on each call; a null result throws.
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
}
