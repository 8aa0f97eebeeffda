package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.UserInfoContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the UserInfoContract2.View2 stored in PersonalInfoModule.
 */
public final class PersonalInfoViewFactory implements Factory<UserInfoContract2.View2> {
    private final PersonalInfoModule module;

    public PersonalInfoViewFactory(PersonalInfoModule module) {
        this.module = module;
    }

    @Override
    public UserInfoContract2.View2 get() {
        return provide();
    }

    public UserInfoContract2.View2 provide() {
        return provideFromModule(module);
    }

    public static UserInfoContract2.View2 provideFromModule(PersonalInfoModule module) {
        return provideChecked(module);
    }

    public static PersonalInfoViewFactory create(PersonalInfoModule module) {
        return new PersonalInfoViewFactory(module);
    }

    public static UserInfoContract2.View2 provideChecked(PersonalInfoModule module) {
        // If the module holds a null view, this line throws.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
