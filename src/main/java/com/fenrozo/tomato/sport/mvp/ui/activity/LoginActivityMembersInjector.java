/*
 * Supplies a LoginActivity with its presenter, passed with the activity to com.jess.arms.base.b.a,
 * and an AppManager stored in mAppManager. injectMembers and create both lead to injectFields,
 * which calls get() once on each provider per injection.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector {
    private final Provider<LoginPresenter> loginPresenterProvider;
    private final Provider<AppManager> integrationProvider;

    @Override
    public void injectMembers(Object instance) {
        // Any instance that is not a LoginActivity makes this cast throw ClassCastException.
        injectFields((LoginActivity) instance);
    }

    public LoginActivityMembersInjector(Provider<LoginPresenter> loginPresenterProvider, Provider<AppManager> integrationProvider) {
        this.loginPresenterProvider = loginPresenterProvider;
        this.integrationProvider = integrationProvider;
    }

    public static MembersInjector<LoginActivity> create(
            Provider<LoginPresenter> loginPresenterProvider, Provider<AppManager> integrationProvider) {
        return new LoginActivityMembersInjector(loginPresenterProvider, integrationProvider);
    }

    public void injectFields(LoginActivity instance) {
        com.jess.arms.base.b.a(instance, loginPresenterProvider.get());
        // Runs after the presenter step, so the presenter is handed over before mAppManager is
        // set.
        injectIntegration(instance, integrationProvider.get());
    }

    public static void injectIntegration(LoginActivity instance, AppManager integration) {
        // Direct field write, so mAppManager must remain non-private and typed as AppManager.
        instance.mAppManager = integration;
    }
}
