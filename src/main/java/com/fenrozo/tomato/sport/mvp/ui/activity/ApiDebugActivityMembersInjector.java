/*
 * Fills an ApiDebugActivity's dependencies for Dagger: injectMembers forwards to injectActivity,
 * which asks the stored provider for an ApiDebug1Presenter and passes it, with the activity, to
 * com.jess.arms.base.b.a.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.fenrozo.tomato.sport.mvp.presenter.ApiDebug1Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiDebugActivityMembersInjector
    implements MembersInjector<ApiDebugActivity> {
  /**
   * Kept for the injector's whole lifetime and read once per injection, so each activity gets
   * whatever the provider returns at that moment.
   */
  private final Provider<ApiDebug1Presenter> presenterProvider;

  public ApiDebugActivityMembersInjector(Provider<ApiDebug1Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApiDebugActivity> create(
      Provider<ApiDebug1Presenter> presenterProvider) {
    return new ApiDebugActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApiDebugActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(ApiDebugActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
  }
}
