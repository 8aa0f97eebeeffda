/*
 * Supplies SportDetailContract.SportDetailModel by taking a TimerTaskModel from the injected
 * provider and handing it to TimerTaskModule.provideContract, which returns the same object as the
 * contract type. Every get() runs the chain again, and a null result throws NullPointerException.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.SportDetailContract;
import com.fenrozo.tomato.sport.mvp.model.TimerTaskModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimerTaskContractFactory implements Factory<SportDetailContract.SportDetailModel> {
    private final TimerTaskModule module;
    /**
     * Asked once per get(); sharing of the model depends on this provider and not on this factory.
     */
    private final Provider<TimerTaskModel> modelProvider;

    public TimerTaskContractFactory(TimerTaskModule module, Provider<TimerTaskModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SportDetailContract.SportDetailModel get() {
        return provideContract(this.module, this.modelProvider);
    }

    public static SportDetailContract.SportDetailModel provideContract(TimerTaskModule module, TimerTaskModel model) {
        // Null is refused because the binding is not declared nullable.
        return Preconditions.checkNotNull(module.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SportDetailContract.SportDetailModel provideContract(TimerTaskModule instance, Provider<TimerTaskModel> modelProvider) {
        // The model is resolved before the module method runs, so its construction errors surface
        // first.
        return provideContract(instance, modelProvider.get());
    }

    public static TimerTaskContractFactory create(TimerTaskModule module, Provider<TimerTaskModel> modelProvider) {
        return new TimerTaskContractFactory(module, modelProvider);
    }
}
