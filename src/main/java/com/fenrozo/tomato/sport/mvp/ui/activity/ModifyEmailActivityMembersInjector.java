/*
 * Gives a ModifyEmailActivity its presenter: injectFields calls get() on the provider once and
 * hands the result with the activity to com.jess.arms.base.b.a. Callers build the injector through
 * create and trigger it through injectMembers, whose cast fails with ClassCastException on any
 * other type.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.fenrozo.tomato.sport.mvp.presenter.ModifyEmailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyEmailActivityMembersInjector implements MembersInjector {
    private final Provider<ModifyEmailPresenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        injectFields((ModifyEmailActivity) instance);
    }

    public ModifyEmailActivityMembersInjector(Provider<ModifyEmailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ModifyEmailActivity> create(
            Provider<ModifyEmailPresenter> presenterProvider) {
        return new ModifyEmailActivityMembersInjector(presenterProvider);
    }

    public void injectFields(ModifyEmailActivity instance) {
        com.jess.arms.base.b.a(instance, presenterProvider.get());
    }
}
