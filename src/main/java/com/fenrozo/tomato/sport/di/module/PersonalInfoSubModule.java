/*
 * Dagger module that keeps the ShareContract.View2 given at construction and binds it. It also
 * binds the injected PersonalInfoSubModel as the ShareContract.Presenter, and each binding is held
 * once per activity-scoped component.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.mvp.contract.ShareContract;
import com.fenrozo.tomato.sport.mvp.model.PersonalInfoSubModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonalInfoSubModule {
    private ShareContract.View2 view;

    public PersonalInfoSubModule(ShareContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShareContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ShareContract.Presenter providePresenter(PersonalInfoSubModel model) {
        return model;
    }

}
