/*
 * Gives each MySupportBaseFragment its presenter when Dagger injects it. create wraps a presenter
 * Provider, and each injection pulls a presenter from that provider and passes it, with the
 * fragment, to a library helper.
 */
package com.fenrozo.tomato.sport.app.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMembersInjector<P extends IPresenter> implements MembersInjector {

    private final Provider<P> provider;

    public FragmentMembersInjector(Provider<P> provider) {

        this.provider = provider;
    }

    public static <P extends IPresenter> MembersInjector<MySupportBaseFragment<P>> create(Provider<P> provider) {
        return new FragmentMembersInjector<>(provider);
    }

    @Override
    public void injectMembers(Object instance) {
        // The unchecked cast throws ClassCastException for any instance that is not a
        // MySupportBaseFragment.
        injectFragment((MySupportBaseFragment) instance);
    }

    public void injectFragment(MySupportBaseFragment<P> instance) {
        com.jess.arms.base.c.a(instance, this.provider.get());
    }
}
