/*
 * Supplies a HistoryActivity with a HistoryPresenter, a RecyclerView layout manager and a
 * HistoryAdapter. injectMembers forwards to injectActivity, which reads each provider once per
 * call. The presenter goes to com.jess.arms.base.b.a, and the other two values go through the
 * static setters that assign activity fields directly.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.fenrozo.tomato.sport.mvp.presenter.HistoryPresenter;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HistoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryActivityMembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<HistoryPresenter> presenterProvider;

  /**
   * Declared as RecyclerView.LayoutManager, so the concrete kind of layout manager is left to the
   * binding.
   */
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<HistoryAdapter> adapterProvider;

  public HistoryActivityMembersInjector(Provider<HistoryPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<HistoryAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HistoryActivity> create(Provider<HistoryPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<HistoryAdapter> adapterProvider) {
    return new HistoryActivityMembersInjector(
        presenterProvider, layoutManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(HistoryActivity instance) {
    // The order is presenter, layout manager, then adapter; an exception from an earlier get
    // leaves the later fields unassigned.
    com.jess.arms.base.b.a(instance, presenterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectLayoutManager(
      HistoryActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * Assigns the activity's adapter field; being static, it lets callers set just this one
   * dependency.
   */
  public static void injectAdapter(HistoryActivity instance, HistoryAdapter adapter) {
    instance.adapter = adapter;
  }
}
