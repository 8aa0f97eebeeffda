/*
 * Supplies the SportDetailView held by TimerTaskModule by calling provideView on every get(). Both
 * static entry points reach the same null check, so a module built with a null view makes
 * injection fail here.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.SportDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimerTaskViewFactory implements Factory<SportDetailContract.SportDetailView> {
    private final TimerTaskModule module;

    public TimerTaskViewFactory(TimerTaskModule module) {
        this.module = module;
    }

    @Override
    public SportDetailContract.SportDetailView get() {
        return provideView(this.module);
    }

    public static SportDetailContract.SportDetailView proxyProvideView(TimerTaskModule instance) {
        // Throws NullPointerException with the shown message when the module holds no view.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SportDetailContract.SportDetailView provideView(TimerTaskModule module) {
        return proxyProvideView(module);
    }

    public static TimerTaskViewFactory create(TimerTaskModule module) {
        return new TimerTaskViewFactory(module);
    }
}
