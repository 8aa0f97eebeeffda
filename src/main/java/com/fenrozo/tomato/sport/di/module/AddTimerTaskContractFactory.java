/*
 * Supplies the BleTimerContract.BleTimerModel binding by taking an AddTimerTaskModel from the
 * injected provider and passing it to AddTimerTaskModule.providePresenter. Every get() runs that
 * chain again. A null result stops with a NullPointerException carrying the message shown.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.BleTimerContract;
import com.fenrozo.tomato.sport.mvp.model.AddTimerTaskModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddTimerTaskContractFactory implements Factory<BleTimerContract.BleTimerModel> {
    private final AddTimerTaskModule module;
    /**
     * This provider is asked once per get(), and this factory keeps no instance of its own.
     */
    private final Provider<AddTimerTaskModel> modelProvider;

    public AddTimerTaskContractFactory(AddTimerTaskModule module, Provider<AddTimerTaskModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BleTimerContract.BleTimerModel get() {
        return provideContract(this.module, this.modelProvider);
    }

    public static BleTimerContract.BleTimerModel provideContract(AddTimerTaskModule module, AddTimerTaskModel model) {
        // A null from the module is refused here, because the binding is not marked nullable, so
        // injection fails at this point rather than later where the model is used.
        return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BleTimerContract.BleTimerModel provideContract(AddTimerTaskModule instance, Provider<AddTimerTaskModel> modelProvider) {
        // The model is resolved before the module is called, so a failure while building
        // AddTimerTaskModel surfaces first.
        return provideContract(instance, modelProvider.get());
    }

    public static AddTimerTaskContractFactory create(AddTimerTaskModule module, Provider<AddTimerTaskModel> modelProvider) {
        return new AddTimerTaskContractFactory(module, modelProvider);
    }
}
