/*
 * Dagger module exposing the ReserveView passed in and binding HealthModel as ReserveModel; both
 * provisions carry FragmentScope, so they belong in a component with that scope.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.fenrozo.tomato.sport.mvp.contract.ReserveContract;
import com.fenrozo.tomato.sport.mvp.model.HealthModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HealthModule {
    private ReserveContract.ReserveView view;
    
    /**
     * 构造
     *
     * @param view View层 用于Presenter层请求数据
     */
    public HealthModule(ReserveContract.ReserveView view) {
        this.view = view;
    }
    
    @FragmentScope
    @Provides
    ReserveContract.ReserveView getView() {
        return this.view;
    }
    
    @FragmentScope
    @Provides
    ReserveContract.ReserveModel providePresenter(HealthModel model) {
        return model;
    }
}
