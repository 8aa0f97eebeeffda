/*
 * Binds the registration screen's view, supplied at construction, and exposes RegisterModel as the
 * EmailRegisterModel contract by returning it unchanged.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.EmailRegisterContract;
import com.fenrozo.tomato.sport.mvp.model.RegisterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {
    private EmailRegisterContract.EmailRegisterView view;

    public RegisterModule(EmailRegisterContract.EmailRegisterView view){
        this.view = view;
    }
    @Provides
    EmailRegisterContract.EmailRegisterView provideView(){
        return this.view;
    }
    @Provides
    EmailRegisterContract.EmailRegisterModel provideContract(RegisterModel model){
        return model;
    }
}
