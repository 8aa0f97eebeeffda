/*
 * Dagger module for an activity-scoped graph that exposes the ActiveEmailView given to its
 * constructor and binds RegisterFinishModel as the ActiveEmailModel interface.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.mvp.contract.ActiveEmailContract;
import com.fenrozo.tomato.sport.mvp.model.RegisterFinishModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterFinishModule {
    private ActiveEmailContract.ActiveEmailView view;

    public RegisterFinishModule(ActiveEmailContract.ActiveEmailView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ActiveEmailContract.ActiveEmailView getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ActiveEmailContract.ActiveEmailModel providePresenter(RegisterFinishModel model) {
        return model;
    }
}
