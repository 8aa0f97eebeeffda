/*
 * Injects a LoginOfAccountActivity with one value: the presenter from its provider, passed with
 * the activity to com.jess.arms.base.b.a. create builds the injector, and injectMembers casts its
 * argument and calls injectFields, which asks the provider once per call.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.fenrozo.tomato.sport.mvp.presenter.LoginOfAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginOfAccountActivityMembersInjector implements MembersInjector {
    private final Provider<LoginOfAccountPresenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        injectFields((LoginOfAccountActivity) instance);
    }

    public LoginOfAccountActivityMembersInjector(Provider<LoginOfAccountPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoginOfAccountActivity> create(
            Provider<LoginOfAccountPresenter> presenterProvider) {
        return new LoginOfAccountActivityMembersInjector(presenterProvider);
    }

    public void injectFields(LoginOfAccountActivity instance) {
        com.jess.arms.base.b.a(instance, presenterProvider.get());
    }
}
