/*
 * Gives a HistorySportActivity its HistorySportPresenter. Each injectActivity call reads the
 * provider once and passes the result to com.jess.arms.base.b.a with the activity.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.fenrozo.tomato.sport.mvp.presenter.HistorySportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistorySportActivityMembersInjector
    implements MembersInjector<HistorySportActivity> {
  private final Provider<HistorySportPresenter> presenterProvider;

  public HistorySportActivityMembersInjector(Provider<HistorySportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistorySportActivity> create(
      Provider<HistorySportPresenter> presenterProvider) {
    return new HistorySportActivityMembersInjector(presenterProvider);
  }

  /**
   * Dagger calls this entry point; it does nothing beyond delegating to injectActivity.
   */
  @Override
  public void injectMembers(HistorySportActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(HistorySportActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
  }
}
