/*
 * Lets Dagger resolve the change-password screen's View from the instance passed to the
 * constructor, and its Model from ModifyPasswordModel's own injection.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.mvp.contract.ModifyPasswordContract;
import com.fenrozo.tomato.sport.mvp.model.ModifyPasswordModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the view and model of the change-password screen, scoped to the activity.
 */
@Module
public class ModifyPasswordModule {
    private ModifyPasswordContract.View view;

    public ModifyPasswordModule(ModifyPasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ModifyPasswordContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ModifyPasswordContract.Model provideModel(ModifyPasswordModel model) {
        return model;
    }
}
