/*
 * Dagger module for the personal-info screen that binds three things, each held once per
 * activity-scoped component. It binds the PersonalInfoContract.View2 passed to its constructor and
 * the injected PersonalInfoModel as the PersonalInfoContract.Presenter. It also binds a
 * QueryDataReponse read from SportDataStore.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.PersonalInfoContract;
import com.fenrozo.tomato.sport.mvp.model.PersonalInfoModel;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonalInfoModule {
    private PersonalInfoContract.View2 view;

    public PersonalInfoModule(PersonalInfoContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PersonalInfoContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    PersonalInfoContract.Presenter providePresenter(PersonalInfoModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    QueryDataReponse provideQueryData() {
        // The value is whatever SportDataStore.getQueryData returns when this binding is first
        // resolved; a null result makes QueryDataResponseFactory throw a NullPointerException.
        return SportDataStore.getQueryData();
    }

}
