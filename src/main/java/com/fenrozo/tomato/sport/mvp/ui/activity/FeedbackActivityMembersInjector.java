/*
 * Gives a FeedbackActivity its FeedbackPresenter: injectActivity takes one presenter from the
 * provider and hands it, together with the activity, to com.jess.arms.base.b.a.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.fenrozo.tomato.sport.mvp.presenter.FeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivityMembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackPresenter> presenterProvider;

  public FeedbackActivityMembersInjector(Provider<FeedbackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackPresenter> presenterProvider) {
    return new FeedbackActivityMembersInjector(presenterProvider);
  }

  /**
   * Dagger's entry point; it only forwards to injectActivity, so calling either has the same
   * effect.
   */
  @Override
  public void injectMembers(FeedbackActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(FeedbackActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
  }
}
