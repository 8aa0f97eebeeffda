/*
 * Returns the LoginProxyView stored in LoginModule, through get() or the static resolveView. The
 * view first passes a null check that throws a NullPointerException with the fixed message.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.LoginProxyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewFactory implements Factory {
    private final LoginModule module;

    public LoginViewFactory(LoginModule module) {
        this.module = module;
    }

    public LoginProxyContract.LoginProxyView provideView() {
        return resolveView(module);
    }

    public static LoginProxyContract.LoginProxyView resolveView(LoginModule module) {
        return proxyProvideView(module);
    }

    public static LoginViewFactory create(LoginModule module) {
        return new LoginViewFactory(module);
    }

    /**
     * A module built with a null view fails here, at the first lookup.
     */
    public static LoginProxyContract.LoginProxyView proxyProvideView(LoginModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideView();
    }
}
