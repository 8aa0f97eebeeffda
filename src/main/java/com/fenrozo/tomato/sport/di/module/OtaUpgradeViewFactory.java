/*
 * Each get() passes through provide, provideFromModule and provideChecked to
 * OtaUpgradeModule.provideView and reads it afresh every time, without caching.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.OtaUpgradeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the OtaUpgradeContract.View2 held by OtaUpgradeModule.
 */
public final class OtaUpgradeViewFactory implements Factory<OtaUpgradeContract.View2> {
    private final OtaUpgradeModule module;

    public OtaUpgradeViewFactory(OtaUpgradeModule module) {
        this.module = module;
    }

    @Override
    public OtaUpgradeContract.View2 get() {
        return provide();
    }

    public OtaUpgradeContract.View2 provide() {
        return provideFromModule(module);
    }

    public static OtaUpgradeContract.View2 provideFromModule(OtaUpgradeModule module) {
        return provideChecked(module);
    }

    public static OtaUpgradeViewFactory create(OtaUpgradeModule module) {
        return new OtaUpgradeViewFactory(module);
    }

    public static OtaUpgradeContract.View2 provideChecked(OtaUpgradeModule module) {
        // provideView returns the view given to the module's constructor, so a null view there
        // turns into a NullPointerException here.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
