/*
 * Injects a TimerTaskDetailActivity with a TimerTaskDetailPresenter. injectMembers forwards to
 * injectActivity, which reads the provider once and hands the result, together with the activity,
 * to com.jess.arms.base.b.a.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.fenrozo.tomato.sport.mvp.presenter.TimerTaskDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimerTaskDetailActivityMembersInjector
    implements MembersInjector<TimerTaskDetailActivity> {
  private final Provider<TimerTaskDetailPresenter> presenterProvider;

  public TimerTaskDetailActivityMembersInjector(
      Provider<TimerTaskDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same effect as the public constructor, but the result is exposed only as MembersInjector.
   */
  public static MembersInjector<TimerTaskDetailActivity> create(
      Provider<TimerTaskDetailPresenter> presenterProvider) {
    return new TimerTaskDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TimerTaskDetailActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(TimerTaskDetailActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
  }
}
