/*
 * Exposes RegisterFinishModule's view as ActiveEmailView, both through the instance get() and
 * through a static provideView() that needs only the module.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.ActiveEmailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the ActiveEmailView held by RegisterFinishModule.
 */
public final class RegisterFinishViewFactory implements Factory<ActiveEmailContract.ActiveEmailView> {
    private final RegisterFinishModule module;

    public RegisterFinishViewFactory(RegisterFinishModule module) {
        this.module = module;
    }

    @Override
    public ActiveEmailContract.ActiveEmailView get() {
        // Delegates to the static method so that both paths share one null check.
        return provideView(module);
    }

    public static ActiveEmailContract.ActiveEmailView provideView(RegisterFinishModule instance) {
        // Reads getView() on each call; a null view throws NullPointerException instead of being
        // returned.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RegisterFinishViewFactory create(RegisterFinishModule module) {
        return new RegisterFinishViewFactory(module);
    }
}
