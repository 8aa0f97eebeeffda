/*
 * Supplies the PasswordResetView held by ForgetPasswordModule, routing get through provideView,
 * provideInstance and provideViewFromModule to the module's getView. No state is kept beyond the
 * module, so each call returns whatever reference the module stored at construction.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.PasswordResetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordViewFactory implements Factory<PasswordResetContract.PasswordResetView> {
    private final ForgetPasswordModule module;

    public ForgetPasswordViewFactory(ForgetPasswordModule module) {
        this.module = module;
    }

    public PasswordResetContract.PasswordResetView provideView() {
        return provideInstance(module);
    }

    public static PasswordResetContract.PasswordResetView provideInstance(ForgetPasswordModule instance) {
        return provideViewFromModule(instance);
    }

    public static PasswordResetContract.PasswordResetView provideViewFromModule(ForgetPasswordModule instance) {
        // A module built with a null view fails here with NullPointerException rather than
        // injecting null into dependents.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PasswordResetContract.PasswordResetView get() {
        return provideView();
    }

    public static ForgetPasswordViewFactory create(ForgetPasswordModule module) {
        return new ForgetPasswordViewFactory(module);
    }

}
