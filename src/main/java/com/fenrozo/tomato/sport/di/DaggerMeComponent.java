/*
 * Wires the "me" fragment's objects and injects its presenter, list adapter and layout manager.
 * Builder.build requires a MeModule and an AppComponent. initialize links providers: MeModel is
 * built from the AppComponent's repository manager, Gson and Application, and the module wraps it
 * as the contract model. The module also supplies the view, a list of FunctionEntity, an adapter
 * built over that list, and a layout manager. Every module-backed provider is DoubleCheck-cached,
 * so the presenter and fragment share the same list and adapter. AppComponent-backed providers
 * look up their value on every get().
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.fenrozo.tomato.sport.di.module.MeFuncAdapterFactory;
import com.fenrozo.tomato.sport.di.module.MeFunctionListFactory;
import com.fenrozo.tomato.sport.di.module.MeLayoutManagerFactory;
import com.fenrozo.tomato.sport.di.module.MeModelFactory;
import com.fenrozo.tomato.sport.di.module.MeModule;
import com.fenrozo.tomato.sport.di.module.MeViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.HomeContract;
import com.fenrozo.tomato.sport.mvp.model.MeModel;
import com.fenrozo.tomato.sport.mvp.model.MeModel_Factory;
import com.fenrozo.tomato.sport.mvp.model.entity.FunctionEntity;
import com.fenrozo.tomato.sport.mvp.presenter.MePresenter;
import com.fenrozo.tomato.sport.mvp.presenter.MePresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.adapter.MeFuncAdapter;
import com.fenrozo.tomato.sport.mvp.ui.fragment.MeFragment;
import com.fenrozo.tomato.sport.mvp.ui.fragment.MeFragment_MembersInjector;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerMeComponent implements MeComponent {
    /**
     * Cached per component, so every MeFragment injected by one instance shares one presenter.
     */
    private Provider<MePresenter> mePresenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<MeModel> meModelProvider;

    /**
     * The module's wrapper around the cached MeModel, typed as the module returns it.
     */
    private Provider<HomeContract.Presenter> provideMeModelProvider;

    private Provider<HomeContract.View2> provideMeViewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * A single list instance reused by both the adapter and the presenter, because DoubleCheck
     * caches it.
     */
    private Provider<List<FunctionEntity>> functionList;

    /**
     * Reused both by the presenter and by the fragment's adapter field, so both refer to one
     * adapter.
     */
    private Provider<MeFuncAdapter> funcAdapter;

    /**
     * Used only by fragment injection, not by the presenter.
     */
    private Provider<RecyclerView.LayoutManager> layoutManager;

    /**
     * Private so every instance goes through Builder.build and its null checks.
     */
    private DaggerMeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Factories hold on to the providers passed to them, so each provider must be assigned before
     * any create call that uses it. For example, functionList must precede funcAdapter, and both
     * must precede mePresenterProvider, or the factories would receive null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // The first get() builds MeModel from the three AppComponent-backed providers; later calls
        // return the same object.
        this.meModelProvider =
                DoubleCheck.provider(
                        MeModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));

        // The module wraps the cached model, so the presenter sees one model for the component's
        // lifetime.
        this.provideMeModelProvider = DoubleCheck.provider(MeModelFactory.create(builder.meModule, meModelProvider));

        this.provideMeViewProvider = DoubleCheck.provider(MeViewFactory.create(builder.meModule));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // The list comes from the module on the first request and is then reused, which is what
        // lets the adapter and presenter share it.
        this.functionList =
                DoubleCheck.provider(MeFunctionListFactory.create(builder.meModule));

        // The adapter is built from the cached list. For example, the first funcAdapter.get() also
        // triggers functionList.get() and stores both objects.
        this.funcAdapter =
                DoubleCheck.provider(MeFuncAdapterFactory.create(builder.meModule, functionList));

        // Built on first get() with eight providers; funcAdapter and functionList here are the
        // same cached providers the fragment uses.
        this.mePresenterProvider =
                DoubleCheck.provider(
                        MePresenterFactory.create(
                                provideMeModelProvider,
                                provideMeViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider,
                                functionList,
                                funcAdapter));

        // Assigned after the presenter because nothing else depends on it; only injectMeFragment
        // reads it.
        this.layoutManager =
                DoubleCheck.provider(MeLayoutManagerFactory.create(builder.meModule));
    }

    @Override
    public void inject(MeFragment fragment) {
        injectMeFragment(fragment);
    }

    /**
     * Presenter first, then adapter, then layout manager. The presenter's first build already
     * creates the adapter, so the adapter get() here returns that same cached object.
     */
    private MeFragment injectMeFragment(MeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mePresenterProvider.get());
        MeFragment_MembersInjector.injectAdapter(instance, funcAdapter.get());
        MeFragment_MembersInjector.injectLayoutManager(instance, layoutManager.get());
        return instance;
    }

    public static final class Builder {
        private MeModule meModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module before the AppComponent and throws IllegalStateException naming the
         * first one missing.
         */
        public MeComponent build() {
            if (meModule == null) {
                throw new IllegalStateException(MeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMeComponent(this);
        }

        /**
         * Null fails immediately with NullPointerException; a second call overwrites the earlier
         * module.
         */
        public Builder setModule(MeModule meModule) {
            this.meModule = Preconditions.checkNotNull(meModule);
            return this;
        }

        /**
         * The AppComponent given here backs all six delegating providers.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get() calls appComponent.appManager() with no caching and throws NullPointerException
     * if it returns null.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return getAppManager();
        }

        public AppManager getAppManager() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fresh lookup of the image loader on every request, rejecting null.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return getImageLoader();
        }

        public ImageLoader getImageLoader() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gives the presenter its error handler by asking the AppComponent each time.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return getRxErrorHandler();
        }

        public RxErrorHandler getRxErrorHandler() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the model and presenter factories; each get() re-reads the Application.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return getApplication();
        }

        public Application getApplication() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies Gson to the model factory on request; null is rejected.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return getGson();
        }

        public Gson getGson() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the repository manager; it is read once per component because meModelProvider
     * caches the model it builds.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return getRepositoryManager();
        }

        public IRepositoryManager getRepositoryManager() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
