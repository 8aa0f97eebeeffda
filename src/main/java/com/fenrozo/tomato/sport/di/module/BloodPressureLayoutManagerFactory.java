/*
 * Supplies the RecyclerView layout manager for the blood pressure screen by calling
 * BloodPressureModule.provideLayoutManager behind a null check. get() and the static
 * resolveLayoutManager share that path.
 */
package com.fenrozo.tomato.sport.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BloodPressureLayoutManagerFactory implements Factory {
    private final BloodPressureModule module;

    public BloodPressureLayoutManagerFactory(BloodPressureModule module) {
        this.module = module;
    }

    public RecyclerView.LayoutManager provideLayoutManager() {
        return resolveLayoutManager(module);
    }

    public static RecyclerView.LayoutManager resolveLayoutManager(BloodPressureModule module) {
        return proxyProvideLayoutManager(module);
    }

    public static BloodPressureLayoutManagerFactory create(BloodPressureModule module) {
        return new BloodPressureLayoutManagerFactory(module);
    }

    /**
     * The module builds the manager from the view's context, so the module must hold a non-null
     * view before this runs. A fresh manager is made on every call.
     */
    public static RecyclerView.LayoutManager proxyProvideLayoutManager(BloodPressureModule instance) {
        return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideLayoutManager();
    }
}
