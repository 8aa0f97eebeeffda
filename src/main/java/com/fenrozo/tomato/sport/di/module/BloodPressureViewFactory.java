/*
 * Hands out the calendar view stored in BloodPressureModule, through get() or the static
 * resolveView. The view first passes a null check that throws a NullPointerException with the
 * fixed message.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.CalendarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BloodPressureViewFactory implements Factory {
    private final BloodPressureModule module;

    public BloodPressureViewFactory(BloodPressureModule module) {
        this.module = module;
    }

    public CalendarContract.CalendarView provideView() {
        return resolveView(module);
    }

    public static CalendarContract.CalendarView resolveView(BloodPressureModule module) {
        return proxyProvideView(module);
    }

    public static BloodPressureViewFactory create(BloodPressureModule module) {
        return new BloodPressureViewFactory(module);
    }

    /**
     * A module built with a null view fails here, at the first lookup, not when the module was
     * constructed.
     */
    public static CalendarContract.CalendarView proxyProvideView(BloodPressureModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideView();
    }
}
