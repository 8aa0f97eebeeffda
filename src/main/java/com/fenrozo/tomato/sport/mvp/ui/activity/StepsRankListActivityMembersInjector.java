/*
 * Supplies a StepsRankListActivity with a StepsRankListPresenter, a LinearLayoutManager and a
 * RankListAdapter. injectMembers forwards to injectActivity, which reads each of the three
 * providers once per call in a fixed order. The presenter goes to com.jess.arms.base.b.a, while
 * the other two are assigned through static setters.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.fenrozo.tomato.sport.mvp.presenter.StepsRankListPresenter;
import com.fenrozo.tomato.sport.mvp.ui.adapter.RankListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepsRankListActivityMembersInjector
    implements MembersInjector<StepsRankListActivity> {
  private final Provider<StepsRankListPresenter> presenterProvider;

  /**
   * Typed as the concrete LinearLayoutManager, so the binding must supply exactly that class or a
   * subclass of it.
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<RankListAdapter> adapterProvider;

  public StepsRankListActivityMembersInjector(Provider<StepsRankListPresenter> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<RankListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<StepsRankListActivity> create(
      Provider<StepsRankListPresenter> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<RankListAdapter> adapterProvider) {
    return new StepsRankListActivityMembersInjector(
        presenterProvider, layoutManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(StepsRankListActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(StepsRankListActivity instance) {
    // The presenter, layout manager and adapter are fetched in that order; an exception at any
    // step leaves the later fields unset.
    com.jess.arms.base.b.a(instance, presenterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectLayoutManager(
      StepsRankListActivity instance, LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * Stores into the field rankAdapter, not a field named adapter; static, so it needs no injector
   * instance.
   */
  public static void injectAdapter(StepsRankListActivity instance, RankListAdapter adapter) {
    instance.rankAdapter = adapter;
  }
}
