/*
 * Declares activity-scoped Dagger bindings for the sleep history screen: the view passed to the
 * constructor, and the HistorySleepModel exposed under the UnusedContract.UnusedModel type.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.mvp.contract.UnusedContract;
import com.fenrozo.tomato.sport.mvp.model.HistorySleepModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HistorySleepModule {
    private UnusedContract.UnusedView view;

    /**
     * 构建HistorySleepModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HistorySleepModule(UnusedContract.UnusedView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UnusedContract.UnusedView getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UnusedContract.UnusedModel provideModel(HistorySleepModel model) {
        // Returns the injected model itself, so the contract type and the concrete model are one
        // object.
        return model;
    }

}
