/*
 * Builds the RegisterOfEmailContract.Presenter by fetching a ModifyEmailModel from its provider
 * and giving it to ModifyEmailModule.providePresenter, which hands the model straight back. get()
 * and provide() lead to provideWithProvider and then provideFromModel. The static create and
 * helper methods offer the same path without an instance, and no result is stored here.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.RegisterOfEmailContract;
import com.fenrozo.tomato.sport.mvp.model.ModifyEmailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyEmailPresenterFactory implements Factory<RegisterOfEmailContract.Presenter> {
    private final ModifyEmailModule module;
    private final Provider<ModifyEmailModel> modelProvider;

    public ModifyEmailPresenterFactory(ModifyEmailModule module, Provider<ModifyEmailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RegisterOfEmailContract.Presenter get() {
        return provide();
    }

    public RegisterOfEmailContract.Presenter provide() {
        return provideWithProvider(module, modelProvider);
    }

    public static RegisterOfEmailContract.Presenter provideWithProvider(ModifyEmailModule module, Provider<ModifyEmailModel> modelProvider) {
        return provideFromModel(module, modelProvider.get());
    }

    public static ModifyEmailPresenterFactory create(ModifyEmailModule module, Provider<ModifyEmailModel> modelProvider) {
        return new ModifyEmailPresenterFactory(module, modelProvider);
    }

    public static RegisterOfEmailContract.Presenter provideFromModel(ModifyEmailModule module, ModifyEmailModel model) {
        // The model is returned as is, so a NullPointerException arises here only if the provider
        // supplied null.
        return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
