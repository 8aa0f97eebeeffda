/*
 * Resolves HomeContract.Presenter by taking a MeModel from the given provider and passing it to
 * MeModule.provideModel, which returns it unchanged. All paths end in proxyProvideModel, whose
 * null check throws a NullPointerException with the fixed message.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.HomeContract;
import com.fenrozo.tomato.sport.mvp.model.MeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeModelFactory implements Factory {
    private final MeModule module;

    public MeModelFactory(MeModule module, Provider<MeModel>modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public HomeContract.Presenter provideModel() {
        return resolveModel(module, modelProvider);
    }

    public static HomeContract.Presenter resolveModel(MeModule module, Provider<MeModel> modelProvider) {
        // The provider is asked again on every call, and no instance is kept here.
        return proxyProvideModel(module, modelProvider.get());
    }

    public static MeModelFactory create(MeModule module, Provider<MeModel>modelProvider) {
        return new MeModelFactory(module, modelProvider);
    }

    public static HomeContract.Presenter proxyProvideModel(MeModule instance, MeModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideModel();
    }

    /**
     * Final and set in the constructor.
     */
    private final Provider<MeModel> modelProvider;
}
