/*
 * Injects HeartRateFragment for Dagger by routing injectMembers through injectFragment, which asks
 * the stored provider for a HeartRatePresenter and passes it, with the fragment, to c.a.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment.sport;

import com.jess.arms.base.c;
import com.fenrozo.tomato.sport.mvp.presenter.HeartRatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeartRateFragmentMembersInjector implements MembersInjector<HeartRateFragment> {
  private final Provider<HeartRatePresenter> presenterProvider;

  public HeartRateFragmentMembersInjector(Provider<HeartRatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HeartRateFragment> create(Provider<HeartRatePresenter> presenterProvider) {
    return new HeartRateFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HeartRateFragment instance) {
    injectFragment(instance);
  }

  /**
   * Public, so it can be called directly; injectMembers does nothing beyond calling it.
   */
  public void injectFragment(HeartRateFragment instance) {
    c.a(instance, presenterProvider.get());
  }
}
