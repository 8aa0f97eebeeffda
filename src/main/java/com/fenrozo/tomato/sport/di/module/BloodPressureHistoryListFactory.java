/*
 * Supplies the history list for the blood pressure screen by calling
 * BloodPressureModule.provideHistoryList behind a null check. If the module returns null, the
 * check throws a NullPointerException with the fixed message. get() and the static
 * resolveHistoryList both take this path.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.model.entity.HistoryEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BloodPressureHistoryListFactory implements Factory {
    private final BloodPressureModule module;

    public BloodPressureHistoryListFactory(BloodPressureModule module) {
        this.module = module;
    }

    /**
     * Each call reaches the module again, and the module builds a new empty list, so this factory
     * alone never shares one list between callers.
     */
    public List<HistoryEntity> provideHistoryList() {
        return resolveHistoryList(module);
    }

    public static List<HistoryEntity> resolveHistoryList(BloodPressureModule module) {
        return proxyProvideHistoryList(module);
    }

    public static BloodPressureHistoryListFactory create(BloodPressureModule module) {
        return new BloodPressureHistoryListFactory(module);
    }

    public static List<HistoryEntity> proxyProvideHistoryList(BloodPressureModule instance) {
        return Preconditions.checkNotNull(instance.provideHistoryList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideHistoryList();
    }
}
