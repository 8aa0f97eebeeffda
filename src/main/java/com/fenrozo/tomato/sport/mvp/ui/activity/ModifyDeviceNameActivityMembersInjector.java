/*
 * Injects a ModifyDeviceNameActivity with a single value: each injectFields call asks the
 * presenter provider for one presenter and passes it, together with the activity, to
 * com.jess.arms.base.b.a. create and injectMembers are the two entry points, and injectMembers
 * casts its Object argument, throwing ClassCastException for other types.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.fenrozo.tomato.sport.mvp.presenter.ModifyDeviceNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyDeviceNameActivityMembersInjector implements MembersInjector {
    private final Provider<ModifyDeviceNamePresenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        injectFields((ModifyDeviceNameActivity) instance);
    }

    public ModifyDeviceNameActivityMembersInjector(Provider<ModifyDeviceNamePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ModifyDeviceNameActivity> create(
            Provider<ModifyDeviceNamePresenter> presenterProvider) {
        return new ModifyDeviceNameActivityMembersInjector(presenterProvider);
    }

    public void injectFields(ModifyDeviceNameActivity instance) {
        com.jess.arms.base.b.a(instance, presenterProvider.get());
    }
}
