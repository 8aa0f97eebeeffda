/*
 * Exposes the ReserveView held by HealthModule, with get delegating through provideView and
 * provideInstance to provideViewFromModule and the module's getView. It stores only the module, so
 * each call returns the same reference.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.ReserveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthViewFactory implements Factory<ReserveContract.ReserveView> {
    private final HealthModule module;

    public HealthViewFactory(HealthModule module) {
        this.module = module;
    }

    public ReserveContract.ReserveView provideView() {
        return provideInstance(module);
    }

    public static ReserveContract.ReserveView provideInstance(HealthModule instance) {
        return provideViewFromModule(instance);
    }

    public static ReserveContract.ReserveView provideViewFromModule(HealthModule instance) {
        // A null view in the module surfaces here as NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReserveContract.ReserveView get() {
        return provideView();
    }

    public static HealthViewFactory create(HealthModule module) {
        return new HealthViewFactory(module);
    }

}
