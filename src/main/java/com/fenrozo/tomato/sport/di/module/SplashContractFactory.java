/*
 * Supplies UserInfoContract.UserInfoModel by taking a SplashModel from the injected provider and
 * passing it to SplashModule.provideContract, which returns it typed as the contract. Each get()
 * repeats the chain without caching, and a null result throws NullPointerException.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.UserInfoContract;
import com.fenrozo.tomato.sport.mvp.model.SplashModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashContractFactory implements Factory<UserInfoContract.UserInfoModel> {
    private final SplashModule module;
    /**
     * Queried once per get(), so model sharing is decided by this provider.
     */
    private final Provider<SplashModel> modelProvider;

    public SplashContractFactory(SplashModule module, Provider<SplashModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserInfoContract.UserInfoModel get() {
        return provideContract(this.module, this.modelProvider);
    }

    public static UserInfoContract.UserInfoModel provideContract(SplashModule module, SplashModel model) {
        // Null is refused because the binding is not nullable.
        return Preconditions.checkNotNull(module.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserInfoContract.UserInfoModel provideContract(SplashModule instance, Provider<SplashModel> modelProvider) {
        // The model is built before the module is invoked.
        return provideContract(instance, modelProvider.get());
    }

    public static SplashContractFactory create(SplashModule module, Provider<SplashModel> modelProvider) {
        return new SplashContractFactory(module, modelProvider);
    }
}
