/*
 * Hands out the PendingView held by HealthHabitsModule; get goes through provideView and
 * provideInstance to provideViewFromModule, which calls the module's getView. The static variants
 * need only the module, so they work without a factory instance.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.PendingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthHabitsViewFactory implements Factory<PendingContract.PendingView> {
    private final HealthHabitsModule module;

    public HealthHabitsViewFactory(HealthHabitsModule module) {
        this.module = module;
    }

    public PendingContract.PendingView provideView() {
        return provideInstance(module);
    }

    public static PendingContract.PendingView provideInstance(HealthHabitsModule instance) {
        return provideViewFromModule(instance);
    }

    public static PendingContract.PendingView provideViewFromModule(HealthHabitsModule instance) {
        // A null view stored in the module fails here with NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PendingContract.PendingView get() {
        return provideView();
    }

    public static HealthHabitsViewFactory create(HealthHabitsModule module) {
        return new HealthHabitsViewFactory(module);
    }

}
