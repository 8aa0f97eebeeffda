/*
 * Dagger member injector for CountStepsFragment. create wraps a CountStepsPresenter provider, and
 * injectMembers delegates to injectFragment, which passes the fragment and a newly requested
 * presenter to c.a.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment.sport;

import com.jess.arms.base.c;
import com.fenrozo.tomato.sport.mvp.presenter.CountStepsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountStepsFragmentMembersInjector implements MembersInjector<CountStepsFragment> {
  /**
   * Kept for the injector's lifetime and read once per injectFragment call.
   */
  private final Provider<CountStepsPresenter> presenterProvider;

  public CountStepsFragmentMembersInjector(Provider<CountStepsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CountStepsFragment> create(Provider<CountStepsPresenter> presenterProvider) {
    return new CountStepsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CountStepsFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(CountStepsFragment instance) {
    c.a(instance, presenterProvider.get());
  }
}
