package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.ChartContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ChartContract2.View2 held by OtaUpgradeModule.
 */
public final class OtaUpgradeViewFactory implements Factory<ChartContract2.View2> {
    private final OtaUpgradeModule module;

    public OtaUpgradeViewFactory(OtaUpgradeModule module) {
        this.module = module;
    }

    @Override
    public ChartContract2.View2 get() {
        return provide();
    }

    public ChartContract2.View2 provide() {
        return provideFromModule(module);
    }

    public static ChartContract2.View2 provideFromModule(OtaUpgradeModule module) {
        return provideChecked(module);
    }

    public static OtaUpgradeViewFactory create(OtaUpgradeModule module) {
        return new OtaUpgradeViewFactory(module);
    }

    public static ChartContract2.View2 provideChecked(OtaUpgradeModule module) {
        // A null view in the module throws here.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
