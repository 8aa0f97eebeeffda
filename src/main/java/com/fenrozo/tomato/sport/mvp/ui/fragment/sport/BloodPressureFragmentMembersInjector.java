/*
 * Gives a BloodPressureFragment its presenter for Dagger. injectMembers forwards to
 * injectFragment, which fetches a presenter from the stored provider and passes it, with the
 * fragment, to c.a.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment.sport;

import com.jess.arms.base.c;
import com.fenrozo.tomato.sport.mvp.presenter.BloodPressurePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BloodPressureFragmentMembersInjector implements MembersInjector<BloodPressureFragment> {
  private final Provider<BloodPressurePresenter> presenterProvider;

  public BloodPressureFragmentMembersInjector(Provider<BloodPressurePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BloodPressureFragment> create(Provider<BloodPressurePresenter> presenterProvider) {
    return new BloodPressureFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BloodPressureFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(BloodPressureFragment instance) {
    // get() runs on every injection; whether repeated calls return one shared presenter depends on
    // how the provider is scoped.
    c.a(instance, presenterProvider.get());
  }
}
