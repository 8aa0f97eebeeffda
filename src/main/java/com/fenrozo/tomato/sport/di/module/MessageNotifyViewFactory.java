package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.ToggleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ToggleContract.View held by MessageNotifyModule.
 */
public final class MessageNotifyViewFactory implements Factory<ToggleContract.View> {
    private final MessageNotifyModule module;

    public MessageNotifyViewFactory(MessageNotifyModule module) {
        this.module = module;
    }

    @Override
    public ToggleContract.View get() {
        return provide();
    }

    public ToggleContract.View provide() {
        return provideFromModule(module);
    }

    public static ToggleContract.View provideFromModule(MessageNotifyModule module) {
        return provideChecked(module);
    }

    public static MessageNotifyViewFactory create(MessageNotifyModule module) {
        return new MessageNotifyViewFactory(module);
    }

    public static ToggleContract.View provideChecked(MessageNotifyModule module) {
        // If the module was built without a view, this line throws instead of injecting null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
