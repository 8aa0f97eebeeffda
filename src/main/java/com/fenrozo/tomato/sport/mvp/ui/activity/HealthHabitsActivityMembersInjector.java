/*
 * Injects a HealthHabitsActivity with a HealthHabitsPresenter. Each injection reads the provider
 * once and passes the result with the activity to com.jess.arms.base.b.a.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.fenrozo.tomato.sport.mvp.presenter.HealthHabitsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthHabitsActivityMembersInjector
    implements MembersInjector<HealthHabitsActivity> {
  private final Provider<HealthHabitsPresenter> presenterProvider;

  public HealthHabitsActivityMembersInjector(Provider<HealthHabitsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory matching the public constructor; it returns the interface type, so callers
   * depend only on MembersInjector.
   */
  public static MembersInjector<HealthHabitsActivity> create(
      Provider<HealthHabitsPresenter> presenterProvider) {
    return new HealthHabitsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HealthHabitsActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(HealthHabitsActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
  }
}
