/*
 * Each get() goes through provide and provideFromModule to provideChecked and reads the module's
 * provideView anew on every call, keeping no copy of its own.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.PersonalInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PersonalInfoContract.View2 stored in PersonalInfoModule.
 */
public final class PersonalInfoViewFactory implements Factory<PersonalInfoContract.View2> {
    private final PersonalInfoModule module;

    public PersonalInfoViewFactory(PersonalInfoModule module) {
        this.module = module;
    }

    @Override
    public PersonalInfoContract.View2 get() {
        return provide();
    }

    public PersonalInfoContract.View2 provide() {
        return provideFromModule(module);
    }

    public static PersonalInfoContract.View2 provideFromModule(PersonalInfoModule module) {
        return provideChecked(module);
    }

    public static PersonalInfoViewFactory create(PersonalInfoModule module) {
        return new PersonalInfoViewFactory(module);
    }

    public static PersonalInfoContract.View2 provideChecked(PersonalInfoModule module) {
        // provideView returns the constructor argument, so a module built with null throws a
        // NullPointerException here with the message below.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
