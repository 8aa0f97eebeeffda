package com.fenrozo.tomato.sport.mvp.ui.fragment;

import com.jess.arms.base.c;
import com.jess.arms.integration.d;
import com.fenrozo.tomato.sport.mvp.presenter.DevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects DeviceFragment's presenter and its d instance, which is stored in the appManager field.
 */
public final class DeviceFragment_MembersInjector implements MembersInjector {

  private final Provider<DevicePresenter> mPresenterProvider;
  private final Provider<d> mImageLoaderProvider;

  @Override
  public void injectMembers(Object instance) {
    injectMembersImpl((DeviceFragment) instance);
  }

  public DeviceFragment_MembersInjector(Provider<DevicePresenter> presenterProvider, Provider<d> imageLoaderProvider) {
    this.mPresenterProvider = presenterProvider;
    this.mImageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<DeviceFragment> create(Provider<DevicePresenter> presenterProvider, Provider<d> imageLoaderProvider) {
    return new DeviceFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  /**
   * The presenter is set first, through the base helper c.a. Then the d instance is set.
   */
  public void injectMembersImpl(DeviceFragment instance) {
    c.a(instance, mPresenterProvider.get());
    injectImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectImageLoader(DeviceFragment instance, d appManager) {
    instance.appManager = appManager;
  }
}
