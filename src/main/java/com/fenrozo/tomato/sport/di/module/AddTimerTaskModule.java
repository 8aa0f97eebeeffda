/*
 * Dagger module that keeps the BleTimerContract.BleTimerView given to its constructor and binds
 * it. It also hands back the injected AddTimerTaskModel as the BleTimerContract.BleTimerModel, and
 * each binding is held once per activity-scoped component.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.mvp.contract.BleTimerContract;
import com.fenrozo.tomato.sport.mvp.model.AddTimerTaskModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AddTimerTaskModule {
    private BleTimerContract.BleTimerView view;

    public AddTimerTaskModule(BleTimerContract.BleTimerView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BleTimerContract.BleTimerView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    BleTimerContract.BleTimerModel providePresenter(AddTimerTaskModel model) {
        // Compiles only because AddTimerTaskModel is assignable to BleTimerModel.
        return model;
    }

}
