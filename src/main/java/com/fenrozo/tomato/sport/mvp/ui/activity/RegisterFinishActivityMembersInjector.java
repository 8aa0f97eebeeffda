/*
 * Supplies a RegisterFinishActvity with a RegisterFinishPresenter, even though the injector's own
 * class name spells the activity differently. injectActivity reads the provider once and calls
 * com.jess.arms.base.b.a with the activity and that presenter.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.fenrozo.tomato.sport.mvp.presenter.RegisterFinishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFinishActivityMembersInjector
    implements MembersInjector<RegisterFinishActvity> {
  private final Provider<RegisterFinishPresenter> presenterProvider;

  public RegisterFinishActivityMembersInjector(Provider<RegisterFinishPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterFinishActvity> create(
      Provider<RegisterFinishPresenter> presenterProvider) {
    return new RegisterFinishActivityMembersInjector(presenterProvider);
  }

  /**
   * Only forwards to injectActivity; the two methods behave identically.
   */
  @Override
  public void injectMembers(RegisterFinishActvity instance) {
    injectActivity(instance);
  }

  public void injectActivity(RegisterFinishActvity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
  }
}
