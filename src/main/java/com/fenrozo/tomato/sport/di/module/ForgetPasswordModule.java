/*
 * Dagger module for an activity-scoped graph that exposes the password-reset view given to its
 * constructor and binds ForgetPasswordModel as the PasswordResetModel interface.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.mvp.contract.PasswordResetContract;
import com.fenrozo.tomato.sport.mvp.model.ForgetPasswordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgetPasswordModule {
    /**
     * Set once by the constructor and returned as is by getView; a null here only fails later,
     * when ForgetPasswordViewFactory null-checks it.
     */
    private PasswordResetContract.PasswordResetView view;

    public ForgetPasswordModule(PasswordResetContract.PasswordResetView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PasswordResetContract.PasswordResetView getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PasswordResetContract.PasswordResetModel providePresenter(ForgetPasswordModel model) {
        return model;
    }
}
