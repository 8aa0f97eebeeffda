package com.fenrozo.tomato.sport.mvp.ui.fragment.sport;

import com.jess.arms.base.c;
import com.fenrozo.tomato.sport.mvp.presenter.SleepPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the presenter that SleepFragment uses through mPresenter, fetched from the provider.
 */
public final class SleepFragmentMembersInjector implements MembersInjector<SleepFragment> {
  private final Provider<SleepPresenter> presenterProvider;

  public SleepFragmentMembersInjector(Provider<SleepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepFragment> create(Provider<SleepPresenter> presenterProvider) {
    return new SleepFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(SleepFragment instance) {
    // This must run before initView, which calls the presenter right away.
    c.a(instance, presenterProvider.get());
  }
}
