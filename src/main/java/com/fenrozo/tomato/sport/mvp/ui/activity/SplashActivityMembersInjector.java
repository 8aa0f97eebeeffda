/*
 * Supplies a SplashActivity with a SplashPresenter and an RxPermissions instance. injectActivity
 * reads both providers once per call, the presenter first: the presenter goes to
 * com.jess.arms.base.b.a, and the RxPermissions goes into the activity's rxPermissions field.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.fenrozo.tomato.sport.mvp.presenter.SplashPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<RxPermissions> permissionsProvider;

  public SplashActivityMembersInjector(Provider<SplashPresenter> presenterProvider,
      Provider<RxPermissions> permissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.permissionsProvider = permissionsProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider,
      Provider<RxPermissions> permissionsProvider) {
    return new SplashActivityMembersInjector(presenterProvider, permissionsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(SplashActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
    // Runs after the presenter step; if the presenter provider throws, rxPermissions is never set.
    injectPermissions(instance, permissionsProvider.get());
  }

  /**
   * Static, so the permissions field can be set on its own without an injector instance.
   */
  public static void injectPermissions(SplashActivity instance, RxPermissions permissions) {
    instance.rxPermissions = permissions;
  }
}
