/*
 * Supplies ActiveEmailModel values. get calls providePresenter and then provideInstance, which
 * takes one RegisterFinishModel from the provider and passes it to providePresenterFromModel.
 * There the module maps it to the interface and a null result is rejected. The static methods take
 * the module and a provider or model directly, so a value can be built without a factory instance.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.ActiveEmailContract;
import com.fenrozo.tomato.sport.mvp.model.RegisterFinishModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterFinishPresenterFactory implements Factory<ActiveEmailContract.ActiveEmailModel> {
    private final RegisterFinishModule module;
    /**
     * Asked for a model on each get; this class keeps no copy, so sharing across calls is left to
     * the provider.
     */
    private final Provider<RegisterFinishModel> modelProvider;

    public RegisterFinishPresenterFactory(RegisterFinishModule module,
                                          Provider<RegisterFinishModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public ActiveEmailContract.ActiveEmailModel providePresenter() {
        return provideInstance(module, modelProvider);
    }

    public static ActiveEmailContract.ActiveEmailModel provideInstance(RegisterFinishModule instance,
                                                                       Provider<RegisterFinishModel> modelProvider) {
        return providePresenterFromModel(instance, modelProvider.get());
    }

    public static ActiveEmailContract.ActiveEmailModel providePresenterFromModel(RegisterFinishModule instance,
                                                                                 RegisterFinishModel model) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ActiveEmailContract.ActiveEmailModel get() {
        return providePresenter();
    }

    public static RegisterFinishPresenterFactory create(RegisterFinishModule module,
                                                        Provider<RegisterFinishModel> modelProvider) {
        return new RegisterFinishPresenterFactory(module, modelProvider);
    }

}
