/*
 * Assembles the BLE scan screen's objects from a BleScanModule and the app-wide AppComponent, then
 * injects them into BleScanActivity. initialize chains providers in order: BleScanModel, the
 * module's model and view bindings, a device list, the adapter built over that list, a layout
 * manager, and finally the presenter that receives them. Before build(), the Builder must be given
 * the module through bleScanModule and the app component through initialize.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.clj.fastble.data.BleDevice;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.di.module.BleScanModule;
import com.fenrozo.tomato.sport.di.module.BleScanModule_ProvideAdapterFactory;
import com.fenrozo.tomato.sport.di.module.BleScanModule_ProvideDevicesFactory;
import com.fenrozo.tomato.sport.di.module.BleScanModule_ProvideLayoutManagerFactory;
import com.fenrozo.tomato.sport.di.module.BleScanModule_ProvideModelFactory;
import com.fenrozo.tomato.sport.di.module.BleScanModule_ProvideViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.ToolbarContract;
import com.fenrozo.tomato.sport.mvp.model.BleScanModel;
import com.fenrozo.tomato.sport.mvp.presenter.BleScanPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.BleScanPresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.activity.BleScanActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.BleScanActivityMembersInjector;
import com.fenrozo.tomato.sport.mvp.ui.adapter.BleDeviceAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the scan screen: one device list shared by the presenter and the adapter, one
 * layout manager, one presenter per component; the app-wide objects come from the app component.
 */
public final class DaggerBleScanComponent implements BleScanComponent {
  /**
   * These three are kept as fields because inject() needs them; every other provider lives only
   * inside initialize.
   */
  private Provider<BleScanPresenter> bleScanPresenterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<BleDeviceAdapter> adapterProvider;

  private DaggerBleScanComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(Builder builder) {
    final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;
    // BleScanModel is created on the first get() from the repository manager; a null repository
    // manager fails at that point with NullPointerException.
    Provider<BleScanModel> bleScanModelProvider = DoubleCheck.provider(
        () -> new BleScanModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    Provider<ToolbarContract.ToolbarModel> modelProvider =
        DoubleCheck.provider(BleScanModule_ProvideModelFactory.create(builder.module, bleScanModelProvider));
    Provider<ToolbarContract.ToolbarView> viewProvider =
        DoubleCheck.provider(BleScanModule_ProvideViewFactory.create(builder.module));
    // These four are read from the app component on each get() and are not cached here.
    Provider<RxErrorHandler> errorHandlerProvider = appComponent::rxErrorHandler;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // The device list is cached, so the adapter below and the presenter receive the same List
    // instance, and changes made through one are seen by the other.
    Provider<List<BleDevice>> devicesProvider =
        DoubleCheck.provider(BleScanModule_ProvideDevicesFactory.create(builder.module));
    this.adapterProvider =
        DoubleCheck.provider(BleScanModule_ProvideAdapterFactory.create(builder.module, devicesProvider));
    this.layoutManagerProvider =
        DoubleCheck.provider(BleScanModule_ProvideLayoutManagerFactory.create(builder.module));
    // Created last because its factory takes the providers already built above, including
    // adapterProvider and devicesProvider.
    this.bleScanPresenterProvider = DoubleCheck.provider(BleScanPresenterFactory.create(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider, devicesProvider, adapterProvider));
  }

  @Override
  public void inject(BleScanActivity activity) {
    // A members injector sets the presenter, layout manager and adapter on the activity; since all
    // three providers cache, repeated injects hand over the same objects.
    new BleScanActivityMembersInjector(bleScanPresenterProvider, layoutManagerProvider, adapterProvider)
        .injectActivity(activity);
  }

  public static final class Builder {
    private BleScanModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first unset dependency, with the module checked
     * first.
     */
    public BleScanComponent build() {
      if (module == null) {
        throw new IllegalStateException(BleScanModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBleScanComponent(this);
    }

    public Builder bleScanModule(BleScanModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Sets the AppComponent that build() requires; null is rejected immediately.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
