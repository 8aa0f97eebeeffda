/*
 * Adapts AddTimerTaskModule.provideView() to Dagger's Factory, so the component can ask for the
 * view by the BleTimerView contract type.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.BleTimerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view stored in AddTimerTaskModule, the same instance on every get().
 */
public final class AddTimerTaskViewFactory implements Factory<BleTimerContract.BleTimerView> {
    private final AddTimerTaskModule module;

    public AddTimerTaskViewFactory(AddTimerTaskModule module) {
        this.module = module;
    }

    @Override
    public BleTimerContract.BleTimerView get() {
        // A null from provideView() throws NullPointerException with this message, so no null view
        // is handed on.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddTimerTaskViewFactory create(AddTimerTaskModule module) {
        return new AddTimerTaskViewFactory(module);
    }
}
