/*
 * Dagger module that stores the RegisterOfEmailContract.View2 given at construction and binds it.
 * It also returns the injected ModifyEmailModel as the RegisterOfEmailContract.Presenter, and each
 * binding is held once per activity-scoped component.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.mvp.contract.RegisterOfEmailContract;
import com.fenrozo.tomato.sport.mvp.model.ModifyEmailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ModifyEmailModule {
    private RegisterOfEmailContract.View2 view;

    public ModifyEmailModule(RegisterOfEmailContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterOfEmailContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    RegisterOfEmailContract.Presenter providePresenter(ModifyEmailModel model) {
        return model;
    }

}
