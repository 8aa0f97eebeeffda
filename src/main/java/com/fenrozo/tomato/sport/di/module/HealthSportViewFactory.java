/*
 * Exposes the IdleView stored in HealthSportModule, with get delegating through provideView and
 * provideInstance to provideViewFromModule and the module's getView. It holds only the module, so
 * every call returns the same stored reference.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.IdleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthSportViewFactory implements Factory<IdleContract.IdleView> {
    private final HealthSportModule module;

    public HealthSportViewFactory(HealthSportModule module) {
        this.module = module;
    }

    public IdleContract.IdleView provideView() {
        return provideInstance(module);
    }

    public static IdleContract.IdleView provideInstance(HealthSportModule instance) {
        return provideViewFromModule(instance);
    }

    public static IdleContract.IdleView provideViewFromModule(HealthSportModule instance) {
        // Throws NullPointerException if the module was constructed with a null view.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IdleContract.IdleView get() {
        return provideView();
    }

    public static HealthSportViewFactory create(HealthSportModule module) {
        return new HealthSportViewFactory(module);
    }

}
