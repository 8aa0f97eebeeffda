/*
 * Supplies the HisSportMonthContract.Presenter by obtaining a MonthOfStepModel from its provider
 * and passing it to MonthOfStepModule.providePresenter, which returns the model itself. The call
 * chain is get(), provide(), provideWithProvider and then provideFromModel. The static create and
 * helper methods expose that chain without an instance, and nothing is cached.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.HisSportMonthContract;
import com.fenrozo.tomato.sport.mvp.model.MonthOfStepModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthOfStepPresenterFactory implements Factory<HisSportMonthContract.Presenter> {
    private final MonthOfStepModule module;
    private final Provider<MonthOfStepModel> modelProvider;

    public MonthOfStepPresenterFactory(MonthOfStepModule module, Provider<MonthOfStepModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HisSportMonthContract.Presenter get() {
        return provide();
    }

    public HisSportMonthContract.Presenter provide() {
        return provideWithProvider(module, modelProvider);
    }

    public static HisSportMonthContract.Presenter provideWithProvider(MonthOfStepModule module, Provider<MonthOfStepModel> modelProvider) {
        return provideFromModel(module, modelProvider.get());
    }

    public static MonthOfStepPresenterFactory create(MonthOfStepModule module, Provider<MonthOfStepModel> modelProvider) {
        return new MonthOfStepPresenterFactory(module, modelProvider);
    }

    public static HisSportMonthContract.Presenter provideFromModel(MonthOfStepModule module, MonthOfStepModel model) {
        // Since the module returns its argument, the null check fails only when the provider
        // produced null.
        return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
