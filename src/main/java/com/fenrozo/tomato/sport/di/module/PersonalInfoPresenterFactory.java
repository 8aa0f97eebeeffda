package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.UserInfoContract2;
import com.fenrozo.tomato.sport.mvp.model.PersonalInfoModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the UserInfoContract2.Presenter by calling PersonalInfoModule.providePresenter with a
 * PersonalInfoModel.
 */
public final class PersonalInfoPresenterFactory implements Factory<UserInfoContract2.Presenter> {
    private final PersonalInfoModule module;
    private final Provider<PersonalInfoModel> modelProvider;

    public PersonalInfoPresenterFactory(PersonalInfoModule module, Provider<PersonalInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserInfoContract2.Presenter get() {
        return provide();
    }

    public UserInfoContract2.Presenter provide() {
        return provideWithProvider(module, modelProvider);
    }

    /**
     * The model is fetched from its provider on each call, so sharing follows the model binding's
     * scope.
     */
    public static UserInfoContract2.Presenter provideWithProvider(PersonalInfoModule module, Provider<PersonalInfoModel> modelProvider) {
        return provideFromModel(module, modelProvider.get());
    }

    public static PersonalInfoPresenterFactory create(PersonalInfoModule module, Provider<PersonalInfoModel> modelProvider) {
        return new PersonalInfoPresenterFactory(module, modelProvider);
    }

    public static UserInfoContract2.Presenter provideFromModel(PersonalInfoModule module, PersonalInfoModel model) {
        // A null presenter from the module is rejected with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
