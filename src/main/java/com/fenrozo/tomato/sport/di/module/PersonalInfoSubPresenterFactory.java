/*
 * Supplies the ShareContract.Presenter by taking a PersonalInfoSubModel from its provider and
 * passing it to PersonalInfoSubModule.providePresenter, which hands the model back. get() leads
 * through provide() and provideWithProvider to provideFromModel. The static create and helpers
 * reproduce this path for callers without an instance, and nothing is cached.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.ShareContract;
import com.fenrozo.tomato.sport.mvp.model.PersonalInfoSubModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoSubPresenterFactory implements Factory<ShareContract.Presenter> {
    private final PersonalInfoSubModule module;
    private final Provider<PersonalInfoSubModel> modelProvider;

    public PersonalInfoSubPresenterFactory(PersonalInfoSubModule module, Provider<PersonalInfoSubModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ShareContract.Presenter get() {
        return provide();
    }

    public ShareContract.Presenter provide() {
        return provideWithProvider(module, modelProvider);
    }

    public static ShareContract.Presenter provideWithProvider(PersonalInfoSubModule module, Provider<PersonalInfoSubModel> modelProvider) {
        return provideFromModel(module, modelProvider.get());
    }

    public static PersonalInfoSubPresenterFactory create(PersonalInfoSubModule module, Provider<PersonalInfoSubModel> modelProvider) {
        return new PersonalInfoSubPresenterFactory(module, modelProvider);
    }

    public static ShareContract.Presenter provideFromModel(PersonalInfoSubModule module, PersonalInfoSubModel model) {
        // A null model from the provider is the only way this check can fail, since the module
        // returns its argument.
        return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
