/*
 * Supplies the SignContract.SignModel2 binding by taking a SignModel from the injected provider
 * and passing it to SignModule.provideContract, which returns it unchanged as the contract type.
 * Every get() repeats this, and a null result throws NullPointerException.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.SignContract;
import com.fenrozo.tomato.sport.mvp.model.SignModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignContractFactory implements Factory<SignContract.SignModel2> {
    private final SignModule module;
    /**
     * Asked once per get(); this factory stores no model itself.
     */
    private final Provider<SignModel> modelProvider;

    public SignContractFactory(SignModule module, Provider<SignModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SignContract.SignModel2 get() {
        return provideContract(this.module, this.modelProvider);
    }

    public static SignContract.SignModel2 provideContract(SignModule module, SignModel model) {
        // Null is refused because the binding is not declared nullable.
        return Preconditions.checkNotNull(module.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SignContract.SignModel2 provideContract(SignModule instance, Provider<SignModel> modelProvider) {
        // The model is resolved first, so its construction errors appear before the module runs.
        return provideContract(instance, modelProvider.get());
    }

    public static SignContractFactory create(SignModule module, Provider<SignModel> modelProvider) {
        return new SignContractFactory(module, modelProvider);
    }
}
