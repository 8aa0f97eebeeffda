/*
 * Supplies RxPermissions by calling SplashModule.provideRxPermissions on every get(), which builds
 * a new instance from the view's activity. The null check turns a null result into a
 * NullPointerException with the shown message.
 */
package com.fenrozo.tomato.sport.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashPermissionsFactory implements Factory<RxPermissions> {
    private final SplashModule module;

    public SplashPermissionsFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(this.module);
    }

    public static RxPermissions proxyProvideRxPermissions(SplashModule instance) {
        // Any exception from reading the view's activity propagates from here.
        return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RxPermissions provideRxPermissions(SplashModule module) {
        return proxyProvideRxPermissions(module);
    }

    public static SplashPermissionsFactory create(SplashModule module) {
        return new SplashPermissionsFactory(module);
    }
}
