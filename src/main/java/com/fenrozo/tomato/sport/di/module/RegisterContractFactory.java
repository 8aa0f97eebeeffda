/*
 * Supplies the EmailRegisterContract.EmailRegisterModel binding. get() takes a RegisterModel from
 * its provider and passes it to RegisterModule.provideContract, which returns that same object
 * typed as the contract interface. A null result throws NullPointerException with the message
 * shown.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.EmailRegisterContract;
import com.fenrozo.tomato.sport.mvp.model.RegisterModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterContractFactory implements Factory<EmailRegisterContract.EmailRegisterModel> {
    private final RegisterModule module;
    /**
     * Queried once per get(), so whether the model is shared depends on this provider and not on
     * this factory.
     */
    private final Provider<RegisterModel> modelProvider;

    public RegisterContractFactory(RegisterModule module, Provider<RegisterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public EmailRegisterContract.EmailRegisterModel get() {
        return provideContract(this.module, this.modelProvider);
    }

    public static EmailRegisterContract.EmailRegisterModel provideContract(RegisterModule module, RegisterModel model) {
        // Null is refused here because the binding is not marked nullable.
        return Preconditions.checkNotNull(module.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EmailRegisterContract.EmailRegisterModel provideContract(RegisterModule instance, Provider<RegisterModel> modelProvider) {
        // The model is built before the module method runs, so its construction errors come first.
        return provideContract(instance, modelProvider.get());
    }

    public static RegisterContractFactory create(RegisterModule module, Provider<RegisterModel> modelProvider) {
        return new RegisterContractFactory(module, modelProvider);
    }
}
