/*
 * Resolves a LoginContract.Presenter by taking a LoginOfAccountModel from the given provider and
 * passing it through LoginOfAccountModule.provideModel, which returns the same object. The
 * instance methods and the static resolveModel share one path that ends in proxyProvideModel. Its
 * null check throws a NullPointerException with the fixed message.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.LoginContract;
import com.fenrozo.tomato.sport.mvp.model.LoginOfAccountModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginOfAccountModelFactory implements Factory {
    private final LoginOfAccountModule module;

    public LoginOfAccountModelFactory(LoginOfAccountModule module, Provider<LoginOfAccountModel>modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Returns the object under the LoginContract.Presenter type bound by the module.
     */
    public LoginContract.Presenter provideModel() {
        return resolveModel(module, modelProvider);
    }

    public static LoginContract.Presenter resolveModel(LoginOfAccountModule module, Provider<LoginOfAccountModel>modelProvider) {
        return proxyProvideModel(module, modelProvider.get());
    }

    public static LoginOfAccountModelFactory create(LoginOfAccountModule module, Provider<LoginOfAccountModel>modelProvider) {
        return new LoginOfAccountModelFactory(module, modelProvider);
    }

    public static LoginContract.Presenter proxyProvideModel(LoginOfAccountModule instance, LoginOfAccountModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideModel();
    }

    /**
     * Final, assigned in the constructor and asked again on each call.
     */
    private final Provider<LoginOfAccountModel> modelProvider;
}
