/*
 * Supplies a BleScanActivity with a BleScanPresenter, a RecyclerView layout manager and a
 * BleDeviceAdapter. injectMembers forwards to injectActivity, which reads each of the three
 * providers once per call. The presenter goes to com.jess.arms.base.b.a, while the layout manager
 * and adapter are written through the static setters below.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.fenrozo.tomato.sport.mvp.presenter.BleScanPresenter;
import com.fenrozo.tomato.sport.mvp.ui.adapter.BleDeviceAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleScanActivityMembersInjector implements MembersInjector<BleScanActivity> {
  private final Provider<BleScanPresenter> presenterProvider;

  /**
   * Typed as the general RecyclerView.LayoutManager, so the binding may supply any layout manager
   * implementation.
   */
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<BleDeviceAdapter> adapterProvider;

  public BleScanActivityMembersInjector(Provider<BleScanPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BleDeviceAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BleScanActivity> create(
      Provider<BleScanPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BleDeviceAdapter> adapterProvider) {
    return new BleScanActivityMembersInjector(
        presenterProvider, layoutManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BleScanActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(BleScanActivity instance) {
    // The three get calls run in this order on every injection; if one throws, the later fields
    // stay unset.
    com.jess.arms.base.b.a(instance, presenterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectLayoutManager(
      BleScanActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * Writes the field deviceAdapter, not one named adapter; being static, it can be called without
   * an injector instance.
   */
  public static void injectAdapter(BleScanActivity instance, BleDeviceAdapter adapter) {
    instance.deviceAdapter = adapter;
  }
}
