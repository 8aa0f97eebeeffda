/*
 * Supplies the ActiveEmailContract.ActiveEmailView for injection by reading it from a
 * RegisterFinishModule through getView. Each get() runs provide(), which goes through the static
 * provideFromModule to provideChecked, so every path ends in the same null check and nothing is
 * cached.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.ActiveEmailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbViewFactory implements Factory<ActiveEmailContract.ActiveEmailView> {
    private final RegisterFinishModule module;

    public AbViewFactory(RegisterFinishModule module) {
        this.module = module;
    }

    @Override
    public ActiveEmailContract.ActiveEmailView get() {
        return provide();
    }

    public ActiveEmailContract.ActiveEmailView provide() {
        return provideFromModule(module);
    }

    public static ActiveEmailContract.ActiveEmailView provideFromModule(RegisterFinishModule module) {
        return provideChecked(module);
    }

    public static AbViewFactory create(RegisterFinishModule module) {
        return new AbViewFactory(module);
    }

    /**
     * A null from getView becomes a NullPointerException with the message below instead of being
     * injected.
     */
    public static ActiveEmailContract.ActiveEmailView provideChecked(RegisterFinishModule module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
