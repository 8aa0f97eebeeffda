/*
 * Gives a PersonalInfoSubActivity its PersonalInfoSubPresenter. injectMembers delegates to
 * injectActivity, which reads the provider once and forwards the presenter and activity to
 * com.jess.arms.base.b.a.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.fenrozo.tomato.sport.mvp.presenter.PersonalInfoSubPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoSubActivityMembersInjector
    implements MembersInjector<PersonalInfoSubActivity> {
  private final Provider<PersonalInfoSubPresenter> presenterProvider;

  public PersonalInfoSubActivityMembersInjector(
      Provider<PersonalInfoSubPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalInfoSubActivity> create(
      Provider<PersonalInfoSubPresenter> presenterProvider) {
    return new PersonalInfoSubActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalInfoSubActivity instance) {
    injectActivity(instance);
  }

  /**
   * Whatever the provider returns, null included, is passed on unchanged; nothing is checked here.
   */
  public void injectActivity(PersonalInfoSubActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
  }
}
