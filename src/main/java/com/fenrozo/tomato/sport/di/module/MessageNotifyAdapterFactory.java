/*
 * Builds a MessageNotifyAdapter by passing the list from the injected provider to
 * MessageNotifyModule.provideAdapter. Both get() and provide() route to provideWithProvider, which
 * fetches the list first and then calls provideFromList. The static create and helper methods let
 * callers that hold only the module and a provider reach the same path without an instance.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.model.entity.MessageNotifyEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.MessageNotifyAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageNotifyAdapterFactory implements Factory<MessageNotifyAdapter> {
    private final MessageNotifyModule module;
    private final Provider<List<MessageNotifyEntity>> listProvider;

    public MessageNotifyAdapterFactory(MessageNotifyModule module, Provider<List<MessageNotifyEntity>> listProvider) {
        this.module = module;
        this.listProvider = listProvider;
    }

    @Override
    public MessageNotifyAdapter get() {
        return provide();
    }

    public MessageNotifyAdapter provide() {
        return provideWithProvider(module, listProvider);
    }

    public static MessageNotifyAdapter provideWithProvider(MessageNotifyModule module, Provider<List<MessageNotifyEntity>> listProvider) {
        // The list provider is queried on every call, so whether successive adapters share one
        // list depends on how that provider is bound.
        return provideFromList(module, listProvider.get());
    }

    public static MessageNotifyAdapterFactory create(MessageNotifyModule module, Provider<List<MessageNotifyEntity>> listProvider) {
        return new MessageNotifyAdapterFactory(module, listProvider);
    }

    public static MessageNotifyAdapter provideFromList(MessageNotifyModule module, List<MessageNotifyEntity> list) {
        return Preconditions.checkNotNull(module.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
