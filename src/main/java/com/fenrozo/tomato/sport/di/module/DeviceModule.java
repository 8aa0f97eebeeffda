/*
 * Supplies fragment-scoped Dagger bindings for the UpgradeContract pair: the view passed at
 * construction, and DeviceModel as the UpgradeModel.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.fenrozo.tomato.sport.mvp.contract.UpgradeContract;
import com.fenrozo.tomato.sport.mvp.model.DeviceModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceModule {

    private UpgradeContract.UpgradeView view;

    public DeviceModule(UpgradeContract.UpgradeView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    UpgradeContract.UpgradeView provideView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    UpgradeContract.UpgradeModel provideModel(DeviceModel model) {
        return model;
    }
}
