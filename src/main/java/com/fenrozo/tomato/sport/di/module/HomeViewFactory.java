/*
 * Returns the weather view stored in HomeModule, through get() or the static resolveView. The view
 * first passes a null check that throws a NullPointerException with the fixed message.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.WeatherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewFactory implements Factory {
    private final HomeModule module;

    public HomeViewFactory(HomeModule module) {
        this.module = module;
    }

    public WeatherContract.WeatherView provideView() {
        return resolveView(module);
    }

    public static WeatherContract.WeatherView resolveView(HomeModule module) {
        return proxyProvideView(module);
    }

    public static HomeViewFactory create(HomeModule module) {
        return new HomeViewFactory(module);
    }

    /**
     * A null view passed to the module surfaces here, at the first lookup.
     */
    public static WeatherContract.WeatherView proxyProvideView(HomeModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideView();
    }
}
