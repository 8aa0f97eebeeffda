/*
 * Produces the ToggleContract.Presenter by handing a MessageNotifyModel from the injected provider
 * to MessageNotifyModule.provideModel. The instance path runs get(), provide(),
 * provideWithProvider and then provideFromModel. The static entry points follow the same path, so
 * code holding only the module and a model gets the same result, and a null from the module is
 * rejected with a NullPointerException.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.ToggleContract;
import com.fenrozo.tomato.sport.mvp.model.MessageNotifyModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageNotifyPresenterFactory implements Factory<ToggleContract.Presenter> {
    private final MessageNotifyModule module;
    private final Provider<MessageNotifyModel> modelProvider;

    public MessageNotifyPresenterFactory(MessageNotifyModule module, Provider<MessageNotifyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ToggleContract.Presenter get() {
        return provide();
    }

    public ToggleContract.Presenter provide() {
        return provideWithProvider(module, modelProvider);
    }

    public static ToggleContract.Presenter provideWithProvider(MessageNotifyModule module, Provider<MessageNotifyModel> modelProvider) {
        // The model is resolved before the module is called, so a failure while building the model
        // surfaces here before provideModel runs.
        return provideFromModel(module, modelProvider.get());
    }

    public static MessageNotifyPresenterFactory create(MessageNotifyModule module, Provider<MessageNotifyModel> modelProvider) {
        return new MessageNotifyPresenterFactory(module, modelProvider);
    }

    public static ToggleContract.Presenter provideFromModel(MessageNotifyModule module, MessageNotifyModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
