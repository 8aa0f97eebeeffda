package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.presenter.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a ForgetPasswordActivity with its presenter and an AppManager, both pulled from providers
 * on every injectMembers call.
 */
public final class ForgetPasswordActivityMembersInjector
    implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<ForgetPasswordPresenter> presenterProvider;

  private final Provider<AppManager> integrationManagerProvider;

  public ForgetPasswordActivityMembersInjector(
      Provider<ForgetPasswordPresenter> presenterProvider,
      Provider<AppManager> integrationManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.integrationManagerProvider = integrationManagerProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<ForgetPasswordPresenter> presenterProvider,
      Provider<AppManager> integrationManagerProvider) {
    return new ForgetPasswordActivityMembersInjector(
        presenterProvider, integrationManagerProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(ForgetPasswordActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
    // The AppManager is set after the presenter, so the presenter provider is always queried
    // first.
    injectIntegrationManager(instance, integrationManagerProvider.get());
  }

  /**
   * Stores the AppManager in the field appManager; the parameter name and field name differ, so
   * search by appManager when tracing its use in the activity.
   */
  public static void injectIntegrationManager(
      ForgetPasswordActivity instance, AppManager integrationManager) {
    instance.appManager = integrationManager;
  }
}
