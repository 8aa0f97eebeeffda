/*
 * Assembles the Device tab presenter for DeviceFragment from a DeviceModule and the app component,
 * both set through the nested Builder's module and initialize setters. initialize stacks
 * DeviceModel, the module's UpgradeModel and UpgradeView bindings and the presenter under
 * DoubleCheck caches. It keeps the presenter and app manager providers as fields for inject, which
 * hands both to DeviceFragment_MembersInjector.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.fenrozo.tomato.sport.di.module.DeviceModule;
import com.fenrozo.tomato.sport.di.module.DeviceModule_ProvideModelFactory;
import com.fenrozo.tomato.sport.di.module.DeviceModule_ProvideViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.UpgradeContract;
import com.fenrozo.tomato.sport.mvp.model.DeviceModel;
import com.fenrozo.tomato.sport.mvp.presenter.DevicePresenter;
import com.fenrozo.tomato.sport.mvp.presenter.DevicePresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.fragment.DeviceFragment;
import com.fenrozo.tomato.sport.mvp.ui.fragment.DeviceFragment_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the Device tab: the model, view and presenter are made once per component; the
 * app-wide objects are read from the app component.
 */
public final class DaggerDeviceComponent implements DeviceComponent {
  private Provider<DevicePresenter> devicePresenterProvider;

  /**
   * Kept as a field because inject passes it to the members injector as well as to the presenter
   * factory.
   */
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private DaggerDeviceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(Builder builder) {
    final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;
    // DeviceModel is constructed directly with the repository manager on the first get() and then
    // reused; a null repository manager throws NullPointerException at that point.
    Provider<DeviceModel> deviceModelProvider = DoubleCheck.provider(
        () -> new DeviceModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    Provider<UpgradeContract.UpgradeModel> modelProvider =
        DoubleCheck.provider(DeviceModule_ProvideModelFactory.create(builder.module, deviceModelProvider));
    Provider<UpgradeContract.UpgradeView> viewProvider =
        DoubleCheck.provider(DeviceModule_ProvideViewFactory.create(builder.module));
    // These method references add no null check and no caching: each get() calls the app component
    // accessor again and passes its result on unchanged.
    Provider<RxErrorHandler> errorHandlerProvider = appComponent::rxErrorHandler;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    this.devicePresenterProvider = DoubleCheck.provider(DevicePresenterFactory.create(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(DeviceFragment activity) {
    // A new members injector is made per call, but it shares this component's providers, so every
    // injected fragment gets the same cached presenter. The app manager is read again on each
    // injection.
    new DeviceFragment_MembersInjector(devicePresenterProvider, appManagerProvider).injectMembersImpl(activity);
  }

  public static final class Builder {
    private DeviceModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set first; otherwise build throws IllegalStateException, checking the
     * module before the app component.
     */
    public DeviceComponent build() {
      if (module == null) {
        throw new IllegalStateException(DeviceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeviceComponent(this);
    }

    public Builder module(DeviceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Despite the name, this only stores the app component, which build() requires; a null
     * argument throws NullPointerException immediately.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
