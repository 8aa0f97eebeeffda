/*
 * Supplies the ReminderContract.View2 held by ModifyDeviceNameModule. Each get() runs provide,
 * provideFromModule and then provideChecked, which calls the module's provideView afresh every
 * time.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.ReminderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyDeviceNameViewFactory implements Factory<ReminderContract.View2> {
    private final ModifyDeviceNameModule module;

    public ModifyDeviceNameViewFactory(ModifyDeviceNameModule module) {
        this.module = module;
    }

    @Override
    public ReminderContract.View2 get() {
        return provide();
    }

    public ReminderContract.View2 provide() {
        return provideFromModule(module);
    }

    public static ReminderContract.View2 provideFromModule(ModifyDeviceNameModule module) {
        return provideChecked(module);
    }

    public static ModifyDeviceNameViewFactory create(ModifyDeviceNameModule module) {
        return new ModifyDeviceNameViewFactory(module);
    }

    public static ReminderContract.View2 provideChecked(ModifyDeviceNameModule module) {
        // provideView returns the view given to the module's constructor, so a module built with
        // null makes this throw a NullPointerException.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
