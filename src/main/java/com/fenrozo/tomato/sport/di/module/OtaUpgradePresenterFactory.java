/*
 * Instance calls go from get() to provide(), then provideWithProvider, which resolves the model
 * from the provider, and then provideFromModel. The static create and helper methods let generated
 * component code reach the same path without an instance. No result is kept, and a null presenter
 * is rejected with a NullPointerException.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.OtaUpgradeContract;
import com.fenrozo.tomato.sport.mvp.model.OTAUpgradeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the OtaUpgradeContract.Presenter by calling OtaUpgradeModule.providePresenter with an
 * OTAUpgradeModel.
 */
public final class OtaUpgradePresenterFactory implements Factory<OtaUpgradeContract.Presenter> {
    private final OtaUpgradeModule module;
    private final Provider<OTAUpgradeModel> modelProvider;

    public OtaUpgradePresenterFactory(OtaUpgradeModule module, Provider<OTAUpgradeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public OtaUpgradeContract.Presenter get() {
        return provide();
    }

    public OtaUpgradeContract.Presenter provide() {
        return provideWithProvider(module, modelProvider);
    }

    public static OtaUpgradeContract.Presenter provideWithProvider(OtaUpgradeModule module, Provider<OTAUpgradeModel> modelProvider) {
        // The provider is asked for a model on each call, so sharing across calls depends on how
        // OTAUpgradeModel is bound.
        return provideFromModel(module, modelProvider.get());
    }

    public static OtaUpgradePresenterFactory create(OtaUpgradeModule module, Provider<OTAUpgradeModel> modelProvider) {
        return new OtaUpgradePresenterFactory(module, modelProvider);
    }

    public static OtaUpgradeContract.Presenter provideFromModel(OtaUpgradeModule module, OTAUpgradeModel model) {
        return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
