package com.fenrozo.tomato.sport.mvp.ui.fragment;

import com.jess.arms.base.c;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.presenter.DevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects DeviceFragment's presenter and its AppManager, which is stored in the appManager field.
 */
public final class DeviceFragment_MembersInjector implements MembersInjector {

  private final Provider<DevicePresenter> mPresenterProvider;
  private final Provider<AppManager> mAppManagerProvider;

  @Override
  public void injectMembers(Object instance) {
    injectMembersImpl((DeviceFragment) instance);
  }

  public DeviceFragment_MembersInjector(Provider<DevicePresenter> presenterProvider, Provider<AppManager> appManagerProvider) {
    this.mPresenterProvider = presenterProvider;
    this.mAppManagerProvider = appManagerProvider;
  }

  public static MembersInjector<DeviceFragment> create(Provider<DevicePresenter> presenterProvider, Provider<AppManager> appManagerProvider) {
    return new DeviceFragment_MembersInjector(presenterProvider, appManagerProvider);
  }

  /**
   * The presenter is set first, through the base helper c.a. Then the AppManager is set.
   */
  public void injectMembersImpl(DeviceFragment instance) {
    c.a(instance, mPresenterProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectAppManager(DeviceFragment instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
