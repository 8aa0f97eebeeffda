/*
 * Binds the sign screen's SignView passed in at construction, and exposes SignModel as the
 * SignModel2 contract. Both bindings are ActivityScope, so each component shares one instance.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.SignContract;
import com.fenrozo.tomato.sport.mvp.model.SignModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SignModule {
    private SignContract.SignView view;

    public SignModule(SignContract.SignView view){
        this.view = view;
    }
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SignContract.SignView provideView(){
        return this.view;
    }
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SignContract.SignModel2 provideContract(SignModel model){
        return model;
    }

}
