/*
 * Gives each MySupportBaseActivity its presenter when Dagger injects it. create wraps a presenter
 * Provider, and each injection pulls a presenter from that provider and passes it, with the
 * activity, to a library helper.
 */
package com.fenrozo.tomato.sport.app.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector<P extends IPresenter> implements MembersInjector {

    private final Provider<P> provider;

    public ActivityMembersInjector(Provider<P> provider) {

        this.provider = provider;
    }

    public static <P extends IPresenter> MembersInjector<MySupportBaseActivity<P>> create(Provider<P> provider) {
        return new ActivityMembersInjector<>(provider);
    }

    @Override
    public void injectMembers(Object instance) {
        // The unchecked cast throws ClassCastException for any instance that is not a
        // MySupportBaseActivity.
        injectActivity((MySupportBaseActivity) instance);
    }

    public void injectActivity(MySupportBaseActivity<P> instance) {
        com.jess.arms.base.b.a(instance, this.provider.get());
    }
}
