/*
 * Turns a BloodPressureHistoryModel from the given provider into the
 * CalendarContract.CalendarModel type by passing it through BloodPressureModule.provideModel,
 * which returns the same object. The static methods let the same lookup run without a factory
 * instance. All paths end in a check that throws a NullPointerException with the fixed message
 * when the result is null.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.CalendarContract;
import com.fenrozo.tomato.sport.mvp.model.BloodPressureHistoryModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BloodPressureModelFactory implements Factory {
    private final BloodPressureModule module;

    public BloodPressureModelFactory(BloodPressureModule module, Provider<BloodPressureHistoryModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public CalendarContract.CalendarModel provideModel() {
        return resolveModel(module, modelProvider);
    }

    public static CalendarContract.CalendarModel resolveModel(BloodPressureModule module, Provider<BloodPressureHistoryModel> modelProvider) {
        // The model provider is asked on each call, so whether one model is shared depends on that
        // provider, not on this class.
        return proxyProvideModel(module, modelProvider.get());
    }

    public static BloodPressureModelFactory create(BloodPressureModule module, Provider<BloodPressureHistoryModel> modelProvider) {
        return new BloodPressureModelFactory(module, modelProvider);
    }

    public static CalendarContract.CalendarModel proxyProvideModel(BloodPressureModule instance, BloodPressureHistoryModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideModel();
    }

    /**
     * Declared after the methods but assigned in the constructor, and being final it never changes
     * after construction.
     */
    private final Provider<BloodPressureHistoryModel> modelProvider;
}
