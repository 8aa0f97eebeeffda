/*
 * Calls run get(), provide() and then provideWithProvider, which takes a PersonalInfoModel from
 * the injected provider before handing it to provideFromModel. The module returns that same model
 * as the presenter. The static create and helper methods offer an instance-free route to the same
 * result, and this class holds no cached presenter.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.PersonalInfoContract;
import com.fenrozo.tomato.sport.mvp.model.PersonalInfoModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the PersonalInfoContract.Presenter by calling PersonalInfoModule.providePresenter with a
 * PersonalInfoModel.
 */
public final class PersonalInfoPresenterFactory implements Factory<PersonalInfoContract.Presenter> {
    private final PersonalInfoModule module;
    private final Provider<PersonalInfoModel> modelProvider;

    public PersonalInfoPresenterFactory(PersonalInfoModule module, Provider<PersonalInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PersonalInfoContract.Presenter get() {
        return provide();
    }

    public PersonalInfoContract.Presenter provide() {
        return provideWithProvider(module, modelProvider);
    }

    public static PersonalInfoContract.Presenter provideWithProvider(PersonalInfoModule module, Provider<PersonalInfoModel> modelProvider) {
        // The model is resolved on every call, and whether repeated calls share one instance
        // depends on how PersonalInfoModel is bound.
        return provideFromModel(module, modelProvider.get());
    }

    public static PersonalInfoPresenterFactory create(PersonalInfoModule module, Provider<PersonalInfoModel> modelProvider) {
        return new PersonalInfoPresenterFactory(module, modelProvider);
    }

    public static PersonalInfoContract.Presenter provideFromModel(PersonalInfoModule module, PersonalInfoModel model) {
        // Because providePresenter returns its argument unchanged, the NullPointerException here
        // can come only from a null model.
        return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
