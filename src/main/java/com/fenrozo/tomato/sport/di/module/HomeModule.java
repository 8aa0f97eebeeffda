/*
 * Declares activity-scoped Dagger bindings for the home screen: the WeatherContract view given to
 * the constructor, and HomeModel bound as the WeatherContract model.
 */
package com.fenrozo.tomato.sport.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.mvp.contract.WeatherContract;
import com.fenrozo.tomato.sport.mvp.model.HomeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {
    private WeatherContract.WeatherView view;

    /**
     * 构建HomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeModule(WeatherContract.WeatherView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WeatherContract.WeatherView getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WeatherContract.WeatherModel provideModel(HomeModel model) {
        // Returns the same object, so the contract type and HomeModel are one instance.
        return model;
    }

}
