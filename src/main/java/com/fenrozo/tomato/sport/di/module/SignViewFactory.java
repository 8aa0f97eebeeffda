/*
 * Supplies the SignView held by SignModule, calling provideView on every get() through the two
 * static entry points. A module constructed with a null view makes injection fail here.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.SignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignViewFactory implements Factory<SignContract.SignView> {
    private final SignModule module;

    public SignViewFactory(SignModule module) {
        this.module = module;
    }

    @Override
    public SignContract.SignView get() {
        return provideView(this.module);
    }

    public static SignContract.SignView proxyProvideView(SignModule instance) {
        // Throws NullPointerException with the shown message when the view is null.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SignContract.SignView provideView(SignModule module) {
        return proxyProvideView(module);
    }

    public static SignViewFactory create(SignModule module) {
        return new SignViewFactory(module);
    }
}
