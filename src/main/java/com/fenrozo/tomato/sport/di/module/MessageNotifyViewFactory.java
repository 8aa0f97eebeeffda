/*
 * Each get() goes through provide, provideFromModule and provideChecked to
 * MessageNotifyModule.getView and reads the module again on every call, without caching.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.ToggleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ToggleContract.View2 held by MessageNotifyModule.
 */
public final class MessageNotifyViewFactory implements Factory<ToggleContract.View2> {
    private final MessageNotifyModule module;

    public MessageNotifyViewFactory(MessageNotifyModule module) {
        this.module = module;
    }

    @Override
    public ToggleContract.View2 get() {
        return provide();
    }

    public ToggleContract.View2 provide() {
        return provideFromModule(module);
    }

    public static ToggleContract.View2 provideFromModule(MessageNotifyModule module) {
        return provideChecked(module);
    }

    public static MessageNotifyViewFactory create(MessageNotifyModule module) {
        return new MessageNotifyViewFactory(module);
    }

    public static ToggleContract.View2 provideChecked(MessageNotifyModule module) {
        // A null view from getView becomes a NullPointerException with the message below, so a
        // module that lacks a view fails at injection time rather than later.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
