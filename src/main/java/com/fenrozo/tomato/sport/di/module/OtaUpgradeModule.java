/*
 * Dagger module that stores the OtaUpgradeContract.View2 it is constructed with and binds it. It
 * also returns the injected OTAUpgradeModel as the OtaUpgradeContract.Presenter, and each binding
 * is held once per activity-scoped component.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.mvp.contract.OtaUpgradeContract;
import com.fenrozo.tomato.sport.mvp.model.OTAUpgradeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OtaUpgradeModule {
    private OtaUpgradeContract.View2 view;

    public OtaUpgradeModule(OtaUpgradeContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OtaUpgradeContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    OtaUpgradeContract.Presenter providePresenter(OTAUpgradeModel model) {
        return model;
    }

}
