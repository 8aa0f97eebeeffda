/*
 * Supplies PasswordResetModel values by chaining get, providePresenter and provideInstance down to
 * ForgetPasswordModule.providePresenter. Each get call first pulls a ForgetPasswordModel from the
 * stored provider, passes it through the module, and then rejects a null result. The static
 * methods take the module and a provider or a ready model as arguments, so callers can build a
 * value without creating a factory.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.PasswordResetContract;
import com.fenrozo.tomato.sport.mvp.model.ForgetPasswordModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordPresenterFactory implements Factory<PasswordResetContract.PasswordResetModel> {
    private final ForgetPasswordModule module;
    /**
     * Queried once per get call; whether that yields a fresh or a shared model is decided by the
     * provider, not by this class.
     */
    private final Provider<ForgetPasswordModel> modelProvider;

    public ForgetPasswordPresenterFactory(ForgetPasswordModule module,
                                          Provider<ForgetPasswordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public PasswordResetContract.PasswordResetModel providePresenter() {
        return provideInstance(module, modelProvider);
    }

    public static PasswordResetContract.PasswordResetModel provideInstance(ForgetPasswordModule instance,
                                                                           Provider<ForgetPasswordModel> modelProvider) {
        return providePresenterFromModel(instance, modelProvider.get());
    }

    public static PasswordResetContract.PasswordResetModel providePresenterFromModel(ForgetPasswordModule instance,
                                                                                     ForgetPasswordModel model) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null, and otherwise returns the same reference.
        return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PasswordResetContract.PasswordResetModel get() {
        return providePresenter();
    }

    public static ForgetPasswordPresenterFactory create(ForgetPasswordModule module,
                                                        Provider<ForgetPasswordModel> modelProvider) {
        return new ForgetPasswordPresenterFactory(module, modelProvider);
    }

}
