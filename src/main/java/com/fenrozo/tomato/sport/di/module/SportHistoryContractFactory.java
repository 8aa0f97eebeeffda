/*
 * Supplies SpareContract.SpareModel by taking a SportHistoryModel from the injected provider and
 * handing it to SportHistoryModule.provideContract, which returns the same object as the contract
 * type. Every get() runs the chain again, and a null result throws NullPointerException.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.SpareContract;
import com.fenrozo.tomato.sport.mvp.model.SportHistoryModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportHistoryContractFactory implements Factory<SpareContract.SpareModel> {
    private final SportHistoryModule module;
    /**
     * Asked once per get(); sharing of the model depends on this provider and not on this factory.
     */
    private final Provider<SportHistoryModel> modelProvider;

    public SportHistoryContractFactory(SportHistoryModule module, Provider<SportHistoryModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SpareContract.SpareModel get() {
        return provideContract(this.module, this.modelProvider);
    }

    public static SpareContract.SpareModel provideContract(SportHistoryModule module, SportHistoryModel historyModel) {
        // Null is refused because the binding is not declared nullable.
        return Preconditions.checkNotNull(module.provideContract(historyModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SpareContract.SpareModel provideContract(SportHistoryModule instance, Provider<SportHistoryModel> modelProvider) {
        // The history model is resolved before the module method runs, so its errors surface
        // first.
        return provideContract(instance, modelProvider.get());
    }

    public static SportHistoryContractFactory create(SportHistoryModule module, Provider<SportHistoryModel> modelProvider) {
        return new SportHistoryContractFactory(module, modelProvider);
    }
}
