/*
 * Resolves LoginProxyContract.LoginProxyModel by taking a LoginModel from the given provider and
 * handing it to LoginModule.provideModel, which returns it unchanged. All paths (get(),
 * provideModel and the static resolveModel) end in proxyProvideModel. Its null check throws a
 * NullPointerException with the fixed message.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.LoginProxyContract;
import com.fenrozo.tomato.sport.mvp.model.LoginModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModelFactory implements Factory {
    private final LoginModule module;

    public LoginModelFactory(LoginModule module, Provider<LoginModel>modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public LoginProxyContract.LoginProxyModel provideModel() {
        return resolveModel(module, modelProvider);
    }

    public static LoginProxyContract.LoginProxyModel resolveModel(LoginModule module, Provider<LoginModel>modelProvider) {
        // The provider is asked on every call, and nothing is cached here.
        return proxyProvideModel(module, modelProvider.get());
    }

    public static LoginModelFactory create(LoginModule module, Provider<LoginModel>modelProvider) {
        return new LoginModelFactory(module, modelProvider);
    }

    public static LoginProxyContract.LoginProxyModel proxyProvideModel(LoginModule instance, LoginModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideModel();
    }

    /**
     * Final and set once in the constructor.
     */
    private final Provider<LoginModel> modelProvider;
}
