/*
 * Injects a PersonalInfoActivity with a PersonalInfoPresenter, which injectActivity takes from the
 * provider and hands, along with the activity, to com.jess.arms.base.b.a.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.fenrozo.tomato.sport.mvp.presenter.PersonalInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoActivityMembersInjector
    implements MembersInjector<PersonalInfoActivity> {
  private final Provider<PersonalInfoPresenter> presenterProvider;

  public PersonalInfoActivityMembersInjector(Provider<PersonalInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to the constructor but typed as MembersInjector, so callers need not name this
   * class.
   */
  public static MembersInjector<PersonalInfoActivity> create(
      Provider<PersonalInfoPresenter> presenterProvider) {
    return new PersonalInfoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(PersonalInfoActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
  }
}
