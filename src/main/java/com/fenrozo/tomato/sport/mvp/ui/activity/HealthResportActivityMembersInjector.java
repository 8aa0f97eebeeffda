/*
 * Gives a HealthResportActivity a HealthSportPresenter. The presenter type differs in name from
 * the activity; injectActivity reads it from the provider and passes it on to
 * com.jess.arms.base.b.a.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.fenrozo.tomato.sport.mvp.presenter.HealthSportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthResportActivityMembersInjector
    implements MembersInjector<HealthResportActivity> {
  private final Provider<HealthSportPresenter> presenterProvider;

  public HealthResportActivityMembersInjector(Provider<HealthSportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HealthResportActivity> create(
      Provider<HealthSportPresenter> presenterProvider) {
    return new HealthResportActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HealthResportActivity instance) {
    injectActivity(instance);
  }

  /**
   * The activity and the provided presenter are passed on without any null check.
   */
  public void injectActivity(HealthResportActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
  }
}
