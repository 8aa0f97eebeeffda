/*
 * Supplies the EmailRegisterView held by RegisterModule, calling provideView on every get()
 * through provideView and proxyProvideView. It holds only the module, so the view returned is the
 * one the module was constructed with.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.EmailRegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterViewFactory implements Factory<EmailRegisterContract.EmailRegisterView> {
    private final RegisterModule module;

    public RegisterViewFactory(RegisterModule module) {
        this.module = module;
    }

    @Override
    public EmailRegisterContract.EmailRegisterView get() {
        return provideView(this.module);
    }

    public static EmailRegisterContract.EmailRegisterView proxyProvideView(RegisterModule instance) {
        // A module built with a null view makes this throw NullPointerException at injection time
        // instead of handing null onward.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static EmailRegisterContract.EmailRegisterView provideView(RegisterModule module) {
        return proxyProvideView(module);
    }
    public static RegisterViewFactory create(RegisterModule module) {
        return new RegisterViewFactory(module);
    }
}
