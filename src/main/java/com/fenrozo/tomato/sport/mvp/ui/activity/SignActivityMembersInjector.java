/*
 * Injects a SignActivity with a SignPresenter; injectActivity reads the provider once per call and
 * forwards the presenter with the activity to com.jess.arms.base.b.a.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.fenrozo.tomato.sport.mvp.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignActivityMembersInjector implements MembersInjector<SignActivity> {
  /**
   * Set in the constructor and read only during injection.
   */
  private final Provider<SignPresenter> presenterProvider;

  public SignActivityMembersInjector(Provider<SignPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignActivity> create(Provider<SignPresenter> presenterProvider) {
    return new SignActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(SignActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
  }
}
