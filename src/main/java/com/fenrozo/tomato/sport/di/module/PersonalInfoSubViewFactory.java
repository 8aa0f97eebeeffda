/*
 * Supplies the ShareContract.View2 held by PersonalInfoSubModule. Each get() runs provide,
 * provideFromModule and provideChecked, calling the module's provideView again each time.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.ShareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoSubViewFactory implements Factory<ShareContract.View2> {
    private final PersonalInfoSubModule module;

    public PersonalInfoSubViewFactory(PersonalInfoSubModule module) {
        this.module = module;
    }

    @Override
    public ShareContract.View2 get() {
        return provide();
    }

    public ShareContract.View2 provide() {
        return provideFromModule(module);
    }

    public static ShareContract.View2 provideFromModule(PersonalInfoSubModule module) {
        return provideChecked(module);
    }

    public static PersonalInfoSubViewFactory create(PersonalInfoSubModule module) {
        return new PersonalInfoSubViewFactory(module);
    }

    public static ShareContract.View2 provideChecked(PersonalInfoSubModule module) {
        // A null view passed to the module's constructor surfaces here as a NullPointerException
        // rather than a null injection.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
