/*
 * Injects an OTAUpgradeActivity with the one presenter it needs. The presenter is taken from the
 * provider on every injectFields call and passed along with the activity to
 * com.jess.arms.base.b.a. injectMembers is the untyped entry point and casts its argument, so
 * anything other than an OTAUpgradeActivity raises ClassCastException.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.fenrozo.tomato.sport.mvp.presenter.OTAUpgradePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OTAUpgradeActivityMembersInjector implements MembersInjector {
    private final Provider<OTAUpgradePresenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        injectFields((OTAUpgradeActivity) instance);
    }

    public OTAUpgradeActivityMembersInjector(Provider<OTAUpgradePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OTAUpgradeActivity> create(
            Provider<OTAUpgradePresenter> presenterProvider) {
        return new OTAUpgradeActivityMembersInjector(presenterProvider);
    }

    public void injectFields(OTAUpgradeActivity instance) {
        com.jess.arms.base.b.a(instance, presenterProvider.get());
    }
}
