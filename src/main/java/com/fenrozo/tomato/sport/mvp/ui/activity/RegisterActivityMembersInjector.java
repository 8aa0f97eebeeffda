/*
 * Injects a RegisterActivity with a RegisterPresenter; each injection takes one presenter from the
 * provider and passes it with the activity to com.jess.arms.base.b.a.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.fenrozo.tomato.sport.mvp.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {
  /**
   * Held for the injector's life; get is called per injection, never in the constructor.
   */
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterActivityMembersInjector(Provider<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> presenterProvider) {
    return new RegisterActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(RegisterActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
  }
}
