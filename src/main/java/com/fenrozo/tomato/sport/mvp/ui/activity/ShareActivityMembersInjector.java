/*
 * Gives a ShareActivity a SharePresenter: injectActivity pulls one from the provider per call and
 * passes it, with the activity, to com.jess.arms.base.b.a.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.fenrozo.tomato.sport.mvp.presenter.SharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareActivityMembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<SharePresenter> presenterProvider;

  public ShareActivityMembersInjector(Provider<SharePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory returning the MembersInjector interface rather than this concrete class.
   */
  public static MembersInjector<ShareActivity> create(Provider<SharePresenter> presenterProvider) {
    return new ShareActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(ShareActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
  }
}
