/*
 * Provides the HisSleepMonthContract.Presenter by taking a MonthOfHeartRateModel from the injected
 * provider and passing it to MonthOfHeartRateModule.providePresenter, which returns that model
 * unchanged. Instance calls run get(), provide(), provideWithProvider and then provideFromModel.
 * The static create and helpers give the same result to callers without an instance, and the
 * factory itself keeps no cached value.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.HisSleepMonthContract;
import com.fenrozo.tomato.sport.mvp.model.MonthOfHeartRateModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthOfHeartRatePresenterFactory implements Factory<HisSleepMonthContract.Presenter> {
    private final MonthOfHeartRateModule module;
    private final Provider<MonthOfHeartRateModel> modelProvider;

    public MonthOfHeartRatePresenterFactory(MonthOfHeartRateModule module, Provider<MonthOfHeartRateModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HisSleepMonthContract.Presenter get() {
        return provide();
    }

    public HisSleepMonthContract.Presenter provide() {
        return provideWithProvider(module, modelProvider);
    }

    public static HisSleepMonthContract.Presenter provideWithProvider(MonthOfHeartRateModule module, Provider<MonthOfHeartRateModel> modelProvider) {
        // Each call asks the provider for a model, so whether repeated calls share one depends on
        // how MonthOfHeartRateModel is bound.
        return provideFromModel(module, modelProvider.get());
    }

    public static MonthOfHeartRatePresenterFactory create(MonthOfHeartRateModule module, Provider<MonthOfHeartRateModel> modelProvider) {
        return new MonthOfHeartRatePresenterFactory(module, modelProvider);
    }

    public static HisSleepMonthContract.Presenter provideFromModel(MonthOfHeartRateModule module, MonthOfHeartRateModel model) {
        return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
