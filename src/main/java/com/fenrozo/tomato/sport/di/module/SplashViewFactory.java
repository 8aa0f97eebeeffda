/*
 * Supplies the UserInfoView stored in SplashModule by calling provideView on every get(). Both
 * static entry points share one null check, so a module built with a null view fails at injection.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashViewFactory implements Factory<UserInfoContract.UserInfoView> {
    private final SplashModule module;

    public SplashViewFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public UserInfoContract.UserInfoView get() {
        return provideView(this.module);
    }

    public static UserInfoContract.UserInfoView proxyProvideView(SplashModule instance) {
        // Throws NullPointerException with the shown message when no view is held.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserInfoContract.UserInfoView provideView(SplashModule module) {
        return proxyProvideView(module);
    }

    public static SplashViewFactory create(SplashModule module) {
        return new SplashViewFactory(module);
    }
}
