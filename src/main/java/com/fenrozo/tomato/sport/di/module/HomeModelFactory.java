/*
 * Resolves WeatherContract.WeatherModel by taking a HomeModel from the given provider and passing
 * it through HomeModule.provideModel, which returns it as is. get(), provideModel and the static
 * resolveModel all end in proxyProvideModel. Its null check throws a NullPointerException with the
 * fixed message.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.WeatherContract;
import com.fenrozo.tomato.sport.mvp.model.HomeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModelFactory implements Factory {
    private final HomeModule module;

    public HomeModelFactory(HomeModule module, Provider<HomeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public WeatherContract.WeatherModel provideModel() {
        return resolveModel(module, modelProvider);
    }

    public static WeatherContract.WeatherModel resolveModel(HomeModule module, Provider<HomeModel> modelProvider) {
        // Each call asks the provider again, and this class keeps no instance.
        return proxyProvideModel(module, modelProvider.get());
    }

    public static HomeModelFactory create(HomeModule module, Provider<HomeModel> modelProvider) {
        return new HomeModelFactory(module, modelProvider);
    }

    public static WeatherContract.WeatherModel proxyProvideModel(HomeModule instance, HomeModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideModel();
    }

    /**
     * Final and assigned in the constructor.
     */
    private final Provider<HomeModel> modelProvider;
}
