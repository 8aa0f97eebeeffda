/*
 * Supplies StepsRankContract.StepsRankModel by taking a StepsRankListModel from the injected
 * provider and passing it to StepsRankListModule.provideContract, which returns it as the
 * contract. Each get() repeats the chain without caching, and a null result throws
 * NullPointerException with the shown message.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.StepsRankContract;
import com.fenrozo.tomato.sport.mvp.model.StepsRankListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StepsRankContractFactory implements Factory<StepsRankContract.StepsRankModel> {
    private final StepsRankListModule module;
    /**
     * Queried once per get(), so whether the model is shared depends on this provider.
     */
    private final Provider<StepsRankListModel> modelProvider;

    public StepsRankContractFactory(StepsRankListModule module, Provider<StepsRankListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public StepsRankContract.StepsRankModel get() {
        return provideContract(this.module, this.modelProvider);
    }

    public static StepsRankContract.StepsRankModel provideContract(StepsRankListModule module, StepsRankListModel stepsRankListModel) {
        // Null is refused because the binding is not declared nullable.
        return Preconditions.checkNotNull(module.provideContract(stepsRankListModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StepsRankContract.StepsRankModel provideContract(StepsRankListModule instance, Provider<StepsRankListModel> modelProvider) {
        // The model is built before the module is called, so its errors come first.
        return provideContract(instance, modelProvider.get());
    }

    public static StepsRankContractFactory create(StepsRankListModule module, Provider<StepsRankListModel> modelProvider) {
        return new StepsRankContractFactory(module, modelProvider);
    }
}
