/*
 * Supplies the RegisterOfEmailContract.View2 kept by ModifyEmailModule. Every get() runs provide,
 * provideFromModule and provideChecked, and it asks the module's provideView again each time.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.RegisterOfEmailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyEmailViewFactory implements Factory<RegisterOfEmailContract.View2> {
    private final ModifyEmailModule module;

    public ModifyEmailViewFactory(ModifyEmailModule module) {
        this.module = module;
    }

    @Override
    public RegisterOfEmailContract.View2 get() {
        return provide();
    }

    public RegisterOfEmailContract.View2 provide() {
        return provideFromModule(module);
    }

    public static RegisterOfEmailContract.View2 provideFromModule(ModifyEmailModule module) {
        return provideChecked(module);
    }

    public static ModifyEmailViewFactory create(ModifyEmailModule module) {
        return new ModifyEmailViewFactory(module);
    }

    public static RegisterOfEmailContract.View2 provideChecked(ModifyEmailModule module) {
        // A module constructed with a null view causes a NullPointerException here instead of a
        // null injection.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
