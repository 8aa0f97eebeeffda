/*
 * Gives a WxUploadActivity a WxUploadPresenter: injectActivity reads the provider once per call
 * and passes the presenter with the activity to com.jess.arms.base.b.a.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.fenrozo.tomato.sport.mvp.presenter.WxUploadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxUploadActivityMembersInjector implements MembersInjector<WxUploadActivity> {
  private final Provider<WxUploadPresenter> presenterProvider;

  public WxUploadActivityMembersInjector(Provider<WxUploadPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WxUploadActivity> create(
      Provider<WxUploadPresenter> presenterProvider) {
    return new WxUploadActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WxUploadActivity instance) {
    injectActivity(instance);
  }

  /**
   * There is no null check on the activity or on the provided presenter.
   */
  public void injectActivity(WxUploadActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
  }
}
