/*
 * Gives a TimerTaskActivity its TimerTaskPresenter: each injectActivity call takes one from the
 * provider and passes it with the activity to com.jess.arms.base.b.a.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.fenrozo.tomato.sport.mvp.presenter.TimerTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimerTaskActivityMembersInjector implements MembersInjector<TimerTaskActivity> {
  private final Provider<TimerTaskPresenter> presenterProvider;

  public TimerTaskActivityMembersInjector(Provider<TimerTaskPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TimerTaskActivity> create(
      Provider<TimerTaskPresenter> presenterProvider) {
    return new TimerTaskActivityMembersInjector(presenterProvider);
  }

  /**
   * Dagger's entry point; its whole body is the delegation to injectActivity.
   */
  @Override
  public void injectMembers(TimerTaskActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(TimerTaskActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
  }
}
