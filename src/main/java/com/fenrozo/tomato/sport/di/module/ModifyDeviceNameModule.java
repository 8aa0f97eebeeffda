/*
 * Dagger module that keeps the ReminderContract.View2 passed to its constructor and binds it. It
 * also binds the injected ModifyDeviceNameModel as the ReminderContract.Presenter, and each
 * binding is held once per activity-scoped component.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.mvp.contract.ReminderContract;
import com.fenrozo.tomato.sport.mvp.model.ModifyDeviceNameModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ModifyDeviceNameModule {
    private ReminderContract.View2 view;

    public ModifyDeviceNameModule(ReminderContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReminderContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ReminderContract.Presenter providePresenter(ModifyDeviceNameModel model) {
        return model;
    }

}
