/*
 * Dagger members injector for SportFragment that sets only the presenter, passing a value from its
 * provider to c.a on each injection.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment;

import com.jess.arms.base.c;
import com.fenrozo.tomato.sport.mvp.presenter.SportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportFragment_MembersInjector implements MembersInjector {

  private final Provider<SportPresenter> mPresenterProvider;

  @Override
  public void injectMembers(Object instance) {
    // Anything other than a SportFragment fails this cast with a ClassCastException.
    injectMembersImpl((SportFragment) instance);
  }

  public SportFragment_MembersInjector(Provider<SportPresenter> presenterProvider) {
    this.mPresenterProvider = presenterProvider;
  }

  public static MembersInjector<SportFragment> create(Provider<SportPresenter> presenterProvider) {
    return new SportFragment_MembersInjector(presenterProvider);
  }

  public void injectMembersImpl(SportFragment instance) {
    c.a(instance, mPresenterProvider.get());
  }
}
