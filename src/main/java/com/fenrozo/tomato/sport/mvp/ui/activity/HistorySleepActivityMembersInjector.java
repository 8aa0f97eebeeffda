/*
 * Injects a HistorySleepActivity with its HistorySleepPresenter: injectActivity pulls one
 * presenter from the provider and gives it, with the activity, to com.jess.arms.base.b.a.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.fenrozo.tomato.sport.mvp.presenter.HistorySleepPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistorySleepActivityMembersInjector
    implements MembersInjector<HistorySleepActivity> {
  /**
   * Stored once at construction and read only inside injectActivity, once for each activity
   * injected.
   */
  private final Provider<HistorySleepPresenter> presenterProvider;

  public HistorySleepActivityMembersInjector(Provider<HistorySleepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistorySleepActivity> create(
      Provider<HistorySleepPresenter> presenterProvider) {
    return new HistorySleepActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HistorySleepActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(HistorySleepActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
  }
}
