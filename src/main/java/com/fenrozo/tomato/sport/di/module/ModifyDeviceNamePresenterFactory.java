/*
 * Supplies the ReminderContract.Presenter by taking a ModifyDeviceNameModel from its provider and
 * passing it to ModifyDeviceNameModule.providePresenter, which returns that same model. Calls flow
 * from get() to provide(), then provideWithProvider, then provideFromModel. The static create and
 * helper methods repeat this path without an instance, and this class caches nothing.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.ReminderContract;
import com.fenrozo.tomato.sport.mvp.model.ModifyDeviceNameModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyDeviceNamePresenterFactory implements Factory<ReminderContract.Presenter> {
    private final ModifyDeviceNameModule module;
    private final Provider<ModifyDeviceNameModel> modelProvider;

    public ModifyDeviceNamePresenterFactory(ModifyDeviceNameModule module, Provider<ModifyDeviceNameModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ReminderContract.Presenter get() {
        return provide();
    }

    public ReminderContract.Presenter provide() {
        return provideWithProvider(module, modelProvider);
    }

    public static ReminderContract.Presenter provideWithProvider(ModifyDeviceNameModule module, Provider<ModifyDeviceNameModel> modelProvider) {
        return provideFromModel(module, modelProvider.get());
    }

    public static ModifyDeviceNamePresenterFactory create(ModifyDeviceNameModule module, Provider<ModifyDeviceNameModel> modelProvider) {
        return new ModifyDeviceNamePresenterFactory(module, modelProvider);
    }

    public static ReminderContract.Presenter provideFromModel(ModifyDeviceNameModule module, ModifyDeviceNameModel model) {
        // Because providePresenter returns its argument, this throws a NullPointerException only
        // when the model provider yields null.
        return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
