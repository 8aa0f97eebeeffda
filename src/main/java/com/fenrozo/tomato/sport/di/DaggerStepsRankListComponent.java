/*
 * Builds and wires the objects for the steps-rank list activity. A builder collects a
 * StepsRankListModule and an AppComponent, and build() checks both before initialize() runs once.
 * App-level services feed the StepsRankListModel, which the module turns into the contract model.
 * The module also supplies the view, a list of QueryStepsRankResponse, a RankListAdapter built
 * over that list, a QueryDataReponse and a LinearLayoutManager. The presenter receives the
 * contract pieces, app services, adapter and query data. inject() hands the presenter to b.a, then
 * gives the activity the layout manager and the same cached adapter, so presenter and activity
 * share one adapter.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;

import com.fenrozo.tomato.sport.di.module.StepsRankListModule;
import com.fenrozo.tomato.sport.di.module.StepsRankLayoutManagerFactory;
import com.fenrozo.tomato.sport.di.module.StepsRankAdapterFactory;
import com.fenrozo.tomato.sport.di.module.StepsRankContractFactory;
import com.fenrozo.tomato.sport.di.module.StepsRankViewFactory;
import com.fenrozo.tomato.sport.di.module.QueryDataFactory;
import com.fenrozo.tomato.sport.di.module.StepsListFactory;
import com.fenrozo.tomato.sport.mvp.contract.StepsRankContract;
import com.fenrozo.tomato.sport.mvp.model.StepsRankListModel;
import com.fenrozo.tomato.sport.mvp.model.StepsRankListModel_Factory;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryStepsRankResponse;
import com.fenrozo.tomato.sport.mvp.presenter.StepsRankListPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.StepsRankListPresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.activity.StepsRankListActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.StepsRankListActivityMembersInjector;
import com.fenrozo.tomato.sport.mvp.ui.adapter.RankListAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStepsRankListComponent implements StepsRankListActivityComponent {
  /**
   * Cached via DoubleCheck, so the contract-model factory always receives the same
   * StepsRankListModel.
   */
  private Provider<StepsRankListModel> stepsRankListModelProvider;

  private Provider<StepsRankContract.StepsRankModel> stepsRankContractModelProvider;

  private Provider<StepsRankContract.StepsRankView> stepsRankContractViewProvider;

  /**
   * Only StepsRankListBuilder.build() calls this, after confirming the module and AppComponent are
   * set.
   */
  private DaggerStepsRankListComponent(StepsRankListBuilder builder) {
    initialize(builder);
  }

  public static StepsRankListBuilder builder() {
    return new StepsRankListBuilder();
  }

  /**
   * Providers must be assigned before being passed on, since each factory keeps the provider it
   * receives. The list must precede the adapter, and both the adapter and query data must precede
   * the presenter. Otherwise a still-null field would be handed over. Objects are created lazily
   * on the first get(), not here.
   */
  private void initialize(StepsRankListBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Built from the repository manager, Gson and Application providers, at most once per
    // component.
    this.stepsRankListModelProvider = dagger.internal.DoubleCheck.provider(StepsRankListModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));

    // Pairs builder.module with the cached model provider; the resulting
    // StepsRankContract.StepsRankModel is cached too.
    this.stepsRankContractModelProvider =
        dagger.internal.DoubleCheck.provider(StepsRankContractFactory.create(builder.module, stepsRankListModelProvider));

    // The view factory takes only the module.
    this.stepsRankContractViewProvider = dagger.internal.DoubleCheck.provider(StepsRankViewFactory.create(builder.module));

    // Not cached: every get() calls appComponent.rxErrorHandler() again.
    this.errorHandlerProvider =new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);


    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // The list is cached, so the adapter built from it holds the one List instance this component
    // provides.
    this.queryStepsRankResponsesProvider = dagger.internal.DoubleCheck.provider(StepsListFactory.create(builder.module));

    // The adapter is cached and shared. The presenter factory and injectActivity both read this
    // provider, so both end up with the same RankListAdapter object. Removing DoubleCheck would
    // give them two different adapters.
    this.rankListAdapterProvider =
        dagger.internal.DoubleCheck.provider(StepsRankAdapterFactory.create(
            builder.module, queryStepsRankResponsesProvider));

    // The QueryDataReponse comes from the module and is cached; only the presenter receives it.
    this.queryDataResponseProvider = dagger.internal.DoubleCheck.provider(QueryDataFactory.create(builder.module));

    // Eight providers in the order the presenter factory expects, the last two being the shared
    // adapter and the query data. The presenter is cached, so repeated inject() calls reuse it.
    this.stepsRankListPresenterProvider =
        dagger.internal.DoubleCheck.provider(StepsRankListPresenterFactory.create(
            stepsRankContractModelProvider,
            stepsRankContractViewProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            rankListAdapterProvider,
            queryDataResponseProvider));

    // Assigned after the presenter because only injection reads it; one LinearLayoutManager is
    // kept per component.
    this.layoutManagerProvider =
        dagger.internal.DoubleCheck.provider(StepsRankLayoutManagerFactory.create(builder.module));
  }

  @Override
  public void inject(StepsRankListActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is fetched and passed to b.a first, then the layout manager and adapter are set
   * through StepsRankListActivityMembersInjector. The adapter get() returns the cached instance,
   * so it is the same object given to the presenter factory. A failure while creating the
   * presenter stops injection before the other two fields are set.
   */
  private StepsRankListActivity injectActivity(StepsRankListActivity instance) {
    com.jess.arms.base.b.a(instance, stepsRankListPresenterProvider.get());
    StepsRankListActivityMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    StepsRankListActivityMembersInjector.injectAdapter(instance, rankListAdapterProvider.get());
    return instance;
  }

  /**
   * The presenter, layout manager and adapter providers are the three that injectActivity reads
   * directly.
   */
  private Provider<StepsRankListPresenter> stepsRankListPresenterProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  private Provider<RankListAdapter> rankListAdapterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<List<QueryStepsRankResponse>> queryStepsRankResponsesProvider;

  private Provider<QueryDataReponse> queryDataResponseProvider;

  private GsonProvider gsonProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Calls AppComponent.repositoryManager() on each get(). If that returns null, provide() throws
   * NullPointerException with the message below.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return provide();
    }

    public com.jess.arms.integration.IRepositoryManager provide() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding and null check for the Gson used by StepsRankListModel.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return provide();
    }

    public com.google.gson.Gson provide() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler, which only the presenter factory receives.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provide();
    }

    public RxErrorHandler provide() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One provider serves the Application to both the model and the presenter.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provide();
    }

    public Application provide() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ImageLoader for the presenter, throwing NullPointerException if the AppComponent
   * returns null.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return provide();
    }

    public com.jess.arms.http.imageloader.ImageLoader provide() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppManager to the presenter factory.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return provide();
    }

    public com.jess.arms.integration.AppManager provide() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the two required inputs. A setter given null throws NullPointerException at once; an
   * input never set fails only in build(). Calling a setter twice keeps the last value.
   */
  public static final class StepsRankListBuilder {
    private StepsRankListModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private StepsRankListBuilder() {}

    
    /**
     * The module is checked before the AppComponent, so with both unset the message names
     * StepsRankListModule. Each call makes a new component, and two components do not share their
     * adapter, list or presenter.
     */
    public StepsRankListActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(StepsRankListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStepsRankListComponent(this);
    }

    public StepsRankListBuilder setModule(StepsRankListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public StepsRankListBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
