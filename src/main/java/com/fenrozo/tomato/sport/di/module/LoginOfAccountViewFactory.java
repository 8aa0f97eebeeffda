/*
 * Returns the LoginContract.View2 stored in LoginOfAccountModule, via get() or the static
 * resolveView. The view first passes a null check that throws a NullPointerException with the
 * fixed message.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginOfAccountViewFactory implements Factory {
    private final LoginOfAccountModule module;

    public LoginOfAccountViewFactory(LoginOfAccountModule module) {
        this.module = module;
    }

    public LoginContract.View2 provideView() {
        return resolveView(module);
    }

    public static LoginContract.View2 resolveView(LoginOfAccountModule module) {
        return proxyProvideView(module);
    }

    public static LoginOfAccountViewFactory create(LoginOfAccountModule module) {
        return new LoginOfAccountViewFactory(module);
    }

    /**
     * A null view given to the module fails here, at the first lookup.
     */
    public static LoginContract.View2 proxyProvideView(LoginOfAccountModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideView();
    }
}
